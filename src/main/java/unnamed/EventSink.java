/*
 * Keeps the events handed to it, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventSink {
    public final List<Event> events = new ArrayList<>();

    public void accept(Event event) {
        events.add(event);
    }
}
