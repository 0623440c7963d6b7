/*
 * What a layout change is: its key and its code (0 for a change that applies).
 */
package unnamed;

public final class EntryInfo {
    public final Object key;
    public final int code;

    public EntryInfo(Object key, int code) {
        this.key = key;
        this.code = code;
    }
}
