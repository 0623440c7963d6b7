/*
 * The start offsets of a text's lines; lineStarts may hold spare room past the entries in use.
 */
package unnamed;

public final class LineIndex {
    public final int[] lineStarts;
    public final Object[] entries;

    public LineIndex(int[] lineStarts, Object[] entries) {
        this.lineStarts = lineStarts;
        this.entries = entries;
    }
}
