/*
 * A read-only list over the first count slots of an array.
 */
package unnamed;

/**
 * Presents the first count slots of items as a list of size count; isImmutable always answers
 * true.
 */
public class ArrayEntryList extends AbstractEntryList {
    public static final ArrayEntryList EMPTY = new ArrayEntryList(new Object[0], 0);
    public final Object[] items;
    public final int count;

    public ArrayEntryList(Object[] items, int count) {
        this.items = items;
        this.count = count;
    }

    @Override
    public Object get(int index) {
        // The index is checked against count, not items.length; count 2 over five slots checks
        // index 3 against 2.
        return items[IndexChecks.checkElementIndex(index, count)];
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean isImmutable() {
        return true;
    }
}
