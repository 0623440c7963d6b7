/*
 * Presents an ArrayMapStorage's interleaved key/value array as a read-only indexed list of
 * immutable entries, sized by the storage.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends AbstractEntryList {
  public final ArrayMapStorage table;

  public MapEntryList(ArrayMapStorage table) {
    this.table = table;
  }

  /**
   * Example: with keyOffset 0, entry 2 reads its key from slot 4 and its value from slot 5;
   * keyOffset 1 swaps them. A null key or value throws.
   */
  @Override
  public final Object get(int i) {
    IndexChecks.checkElementIndex(i, table.size);
    // keys and values alternate; keyOffset picks the slot holding the key
    Object key = table.keysAndValues[i * 2 + table.keyOffset];
    Objects.requireNonNull(key);
    Object value = table.keysAndValues[i * 2 + (table.keyOffset ^ 1)];
    Objects.requireNonNull(value);
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  @Override
  public final boolean isImmutable() {
    return true;
  }

  @Override
  public final int size() {
    return table.size;
  }
}
