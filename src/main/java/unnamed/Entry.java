/*
 * A layout change that came with a connection result; info says what it is, when known.
 */
package unnamed;

public final class Entry {
    public final EntryInfo info;

    public Entry(EntryInfo info) {
        this.info = info;
    }
}
