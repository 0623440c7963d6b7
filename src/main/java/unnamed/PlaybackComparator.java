/*
 * Tells whether two positions can be compared: they must be in the same item.
 */
package unnamed;

public final class PlaybackComparator {
    private PlaybackComparator() {
    }

    public static boolean isComparable(PlaybackInfo position, PlaybackInfo other) {
        return position.itemIndex == other.itemIndex;
    }
}
