/*
 * A map from keys to lists of values, with the count of all values, that WrappedCollection views
 * keep up to date.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CollectionContext {
    public final Map<Object, List<Object>> map = new HashMap<>();
    public int totalSize;
}
