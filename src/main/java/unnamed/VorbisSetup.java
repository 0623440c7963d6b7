/*
 * A stream's seek table: for each point, the number of its first sample and its byte offset from
 * the first audio frame.
 */
package unnamed;

public final class VorbisSetup {
    public final long[] sampleNumbers;
    public final long[] offsets;

    public VorbisSetup(long[] sampleNumbers, long[] offsets) {
        this.sampleNumbers = sampleNumbers;
        this.offsets = offsets;
    }
}
