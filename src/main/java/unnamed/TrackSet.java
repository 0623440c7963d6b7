/*
 * A group of tracks of the same content, such as one audio stream in several formats; only their
 * number is kept.
 */
package unnamed;

public final class TrackSet {
    public final int length;

    public TrackSet(Format... formats) {
        this.length = formats.length;
    }
}
