/*
 * Reads big-endian numbers from a byte array up to its limit, keeping the read position.
 */
package unnamed;

public final class ParsableByteArray {
    public final byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /**
     * Skips a number coded as in UTF-8: the leading one bits of its first byte count its bytes, so
     * 0x41 takes one byte and 0xE2 three.
     */
    public void skipPadding() {
        int leadingOnes = Integer.numberOfLeadingZeros(~readUnsignedByte() & 255) - 24;
        skipBytes(Math.max(leadingOnes - 1, 0));
    }

    public int readUnsignedByte() {
        return data[position++] & 255;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    public long readLong() {
        return (long) readUnsignedInt24() << 40 | (long) readUnsignedInt24() << 16 | readUnsignedShort();
    }
}
