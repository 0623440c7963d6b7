/*
 * Tells its listeners that something they show has changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Notifier {
    public final List<Runnable> listeners = new ArrayList<>();

    public void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
