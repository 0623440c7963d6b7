/*
 * Gathers elements in order and builds a read-only list of them; the builder can go on after.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public class ListBuilder {
    private Object[] items = new Object[4];
    private int count;

    public ListBuilder add(Object item) {
        if (count == items.length) {
            items = Arrays.copyOf(items, count * 2);
        }
        items[count++] = item;
        return this;
    }

    public ListBuilder addAll(Collection elements) {
        for (Object element : elements) {
            add(element);
        }
        return this;
    }

    public RegularEntryList build() {
        return new RegularEntryList(Arrays.copyOf(items, count), count);
    }
}
