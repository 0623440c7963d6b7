/*
 * A player's position as a session reports it: the item, the position in it, and when it was
 * taken.
 */
package unnamed;

public final class PlaybackInfo {
    public final int itemIndex;
    public final long positionMs;
    public final long timestamp;

    public PlaybackInfo(int itemIndex, long positionMs, long timestamp) {
        this.itemIndex = itemIndex;
        this.positionMs = positionMs;
        this.timestamp = timestamp;
    }
}
