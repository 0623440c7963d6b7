/*
 * The seek map that header reading hands on: the stream information, its seek table, and where
 * the audio starts (endGranule, the stream position of the first audio packet; -1 until known).
 */
package unnamed;

public final class VorbisSeekMap {
    public IdentificationHeader identificationHeader;
    public VorbisSetup setup;
    public long endGranule;
    public long startGranule;
}
