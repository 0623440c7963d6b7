/*
 * A list's elements in order, as a lazy sequence. Kind 1 is the only kind used, so the kind is not
 * kept.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class TypeList implements LazySequence {
    private final List items;

    public TypeList(int kind, List items) {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
