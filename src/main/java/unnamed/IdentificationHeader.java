/*
 * The stream information block of an Ogg FLAC stream, read from the first header packet: sample
 * rate, channels, the smallest and largest block sizes, bitrates derived from them, and the raw
 * 34-byte block (which also keeps the total sample count and the checksum). setup is the seek
 * table once one is read.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class IdentificationHeader {
    public final int version;
    public final int channels;
    public final int sampleRate;
    public final int maxBitrate;
    public final int nominalBitrate;
    public final int minBitrate;
    public final int blockSize0;
    public final int blockSize1;
    public final VorbisSetup setup;
    public final byte[] data;

    public IdentificationHeader(int version, int channels, int sampleRate, int maxBitrate, int nominalBitrate,
            int minBitrate, int blockSize0, int blockSize1, VorbisSetup setup, byte[] data) {
        this.version = version;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.maxBitrate = maxBitrate;
        this.nominalBitrate = nominalBitrate;
        this.minBitrate = minBitrate;
        this.blockSize0 = blockSize0;
        this.blockSize1 = blockSize1;
        this.setup = setup;
        this.data = data;
    }

    /**
     * Reads the block at offset; the Ogg mapping's major version lies twelve bytes before it. The
     * bitrates bound a frame's bits per second by its size and block size (0 when the sizes are
     * not given); the nominal one is that of the decoded samples.
     */
    public IdentificationHeader(byte[] data, int offset) {
        ParsableByteArray info = new ParsableByteArray(data);
        info.setPosition(offset);
        this.version = data[offset - 12];
        this.blockSize0 = info.readUnsignedShort();
        this.blockSize1 = info.readUnsignedShort();
        long minFrameSize = info.readUnsignedInt24();
        long maxFrameSize = info.readUnsignedInt24();
        // Sample rate (20 bits), channels less one (3), bits per sample less one (5), total samples (36).
        long packed = info.readLong();
        this.sampleRate = (int) (packed >>> 44);
        this.channels = (int) (packed >>> 41 & 7) + 1;
        this.nominalBitrate = sampleRate * channels * ((int) (packed >>> 36 & 31) + 1);
        this.minBitrate = blockSize1 == 0 ? 0 : (int) (minFrameSize * 8 * sampleRate / blockSize1);
        this.maxBitrate = blockSize0 == 0 ? 0 : (int) (maxFrameSize * 8 * sampleRate / blockSize0);
        this.setup = null;
        this.data = Arrays.copyOfRange(data, offset, offset + 34);
    }

    /**
     * The audio format of the stream; initializationData (the stream marker and this block) is
     * what a decoder needs first.
     */
    public Format getFormat(byte[] initializationData, Metadata metadata) {
        FormatBuilder builder = new FormatBuilder();
        builder.channelCount = channels;
        builder.sampleRate = sampleRate;
        builder.bitrate = nominalBitrate;
        builder.maxBitrate = maxBitrate;
        builder.initializationData = Collections.singletonList(initializationData);
        builder.metadata = metadata;
        return builder.build();
    }
}
