/*
 * A read-only list over an array, as ListBuilder builds it.
 */
package unnamed;

public class RegularEntryList extends ArrayEntryList {
    public static final RegularEntryList EMPTY = new RegularEntryList(new Object[0], 0);

    public RegularEntryList(Object[] items, int count) {
        super(items, count);
    }
}
