/*
 * Reads a seek-table metadata block: a type byte, a 24-bit length and 18-byte seek points, each a
 * sample number, a byte offset and a sample count. Placeholder points (sample number -1) are left
 * out.
 */
package unnamed;

import java.util.Arrays;

public final class SetupReader {
    private SetupReader() {
    }

    public static VorbisSetup readSetup(ParsableByteArray packet) {
        packet.skipBytes(1);
        int count = packet.readUnsignedInt24() / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        int points = 0;
        for (int i = 0; i < count; i++) {
            long sampleNumber = packet.readLong();
            long offset = packet.readLong();
            packet.skipBytes(2);
            if (sampleNumber != -1L) {
                sampleNumbers[points] = sampleNumber;
                offsets[points++] = offset;
            }
        }
        return new VorbisSetup(Arrays.copyOf(sampleNumbers, points), Arrays.copyOf(offsets, points));
    }
}
