/*
 * Running frame counts of a renderer: frames skipped and dropped so far, and the last frame size.
 */
package unnamed;

public final class Frame {
    public int skippedTotal;
    public int droppedTotal;
    public int size;
}
