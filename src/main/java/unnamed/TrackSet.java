/*
 * A group of tracks of the same content, such as one audio stream in several formats.
 */
package unnamed;

public final class TrackSet {
    public final Format[] formats;
    public final int length;

    public TrackSet(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
