/*
 * The sample MIME type and codecs of a track that decoders are looked up for.
 */
package unnamed;

public final class TrackFormat {
    public final String sampleMimeType;
    public final String codecs;

    public TrackFormat(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
    }
}
