/*
 * The storage of a small read-only map: keys and values side by side in one array, with
 * keyOffset (0 or 1) telling which slot of each pair holds the key.
 */
package unnamed;

public final class ArrayMapStorage {
    public final Object[] keysAndValues;
    public final int keyOffset;
    public final int size;

    public ArrayMapStorage(Object[] keysAndValues, int keyOffset, int size) {
        this.keysAndValues = keysAndValues;
        this.keyOffset = keyOffset;
        this.size = size;
    }
}
