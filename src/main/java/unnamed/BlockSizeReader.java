/*
 * Reads the number of samples in an audio frame from the four-bit block-size key of its header.
 * Keys 6 and 7 keep the size less one in the next byte or the next two bytes.
 */
package unnamed;

public final class BlockSizeReader {
    private BlockSizeReader() {
    }

    /**
     * Key 1 gives 192, keys 2 to 5 give 576 times a power of two, keys 8 to 15 give 256 times a
     * power of two; the reserved key 0 gives -1.
     */
    public static int readBlockSize(int key, ParsableByteArray packet) {
        if (key == 1) {
            return 192;
        } else if (key >= 2 && key <= 5) {
            return 576 << (key - 2);
        } else if (key == 6) {
            return packet.readUnsignedByte() + 1;
        } else if (key == 7) {
            return packet.readUnsignedShort() + 1;
        } else if (key >= 8 && key <= 15) {
            return 256 << (key - 8);
        }
        return -1;
    }
}
