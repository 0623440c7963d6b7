/*
 * A WrappedCollection over a List that adds the RandomAccess marker and passes all arguments
 * straight to its superclass.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrappedList extends WrappedCollection implements RandomAccess {
    public RandomAccessWrappedList(CollectionContext context, Object key, List delegate, WrappedCollection ancestor) {
        super(context, key, delegate, ancestor);
    }
}
