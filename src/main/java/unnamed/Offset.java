/*
 * Frames skipped and dropped in one step of rendering.
 */
package unnamed;

public final class Offset {
    public final int skipped;
    public final int dropped;

    public Offset(int skipped, int dropped) {
        this.skipped = skipped;
        this.dropped = dropped;
    }
}
