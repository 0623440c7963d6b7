/*
 * Kotlin's map functions, from its standard library: a map from pairs, and a value that must be
 * there.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapLookup {
    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static Object lookup(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }
}
