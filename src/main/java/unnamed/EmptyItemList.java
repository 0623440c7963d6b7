/*
 * The shared empty read-only list.
 */
package unnamed;

import java.util.AbstractList;

/**
 * Read-only list of size 0, shared through one instance; get throws IndexOutOfBoundsException for
 * every index, and AbstractList's inherited add and remove throw UnsupportedOperationException.
 */
public final class EmptyItemList extends AbstractList<Object> {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
