/*
 * Keeps values under keys, such as a component under a (scope, type) Pair.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Registry {
    private final Map<Object, Object> values = new HashMap<>();

    public void register(Object key, Object value) {
        values.put(key, value);
    }

    public Object lookup(Object key) {
        return values.get(key);
    }
}
