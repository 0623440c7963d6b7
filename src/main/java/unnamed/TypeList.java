/*
 * A sequence made from a list by the given kind. Kind 1, the one used, reads the list's elements
 * in order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class TypeList implements LazySequence {
    private final int kind;
    private final List items;

    public TypeList(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
