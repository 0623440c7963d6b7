/*
 * A read-only indexed list that subclasses fill from their own storage; builder() gathers the
 * elements of a new one.
 */
package unnamed;

import java.util.AbstractList;

public abstract class AbstractEntryList extends AbstractList<Object> {

    public abstract boolean isImmutable();

    public static Picker builder() {
        return new Picker();
    }
}
