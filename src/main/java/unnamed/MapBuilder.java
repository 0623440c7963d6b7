/*
 * Gathers keys and values in order for a read-only map; a later value for a key replaces the
 * earlier one unless build is asked to refuse duplicate keys.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    private final Map<Object, Object> entries;
    private boolean duplicates;

    public MapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap<>(expectedSize);
    }

    public MapBuilder put(Object key, Object value) {
        duplicates |= entries.put(key, value) != null;
        return this;
    }

    public Map<Object, Object> build(boolean throwOnDuplicateKey) {
        if (throwOnDuplicateKey && duplicates) {
            throw new IllegalArgumentException("Multiple entries with the same key");
        }
        return Collections.unmodifiableMap(entries);
    }
}
