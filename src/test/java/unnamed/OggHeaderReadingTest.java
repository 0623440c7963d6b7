/*
 * Feeds VorbisReader FLAC-in-Ogg packets. readHeaders returns true for the first packet, which
 * sets the format, and for the seek-table packet, which fills seekMap. It returns false once an
 * audio packet arrives, and then hands the seek map to the holder with the given position as its
 * end granule. preparePayload returns a block size or -1 without moving the read position, and
 * resetState(true) clears the header state so headers are read again.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;

import org.junit.Test;

public class OggHeaderReadingTest {
    /**
     * Takes ints so that values such as 0xFF can be written without byte casts.
     */
    private static ParsableByteArray packet(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new ParsableByteArray(data);
    }

    // Ogg FLAC mapping header, stream marker, block header, stream information.
    private static ParsableByteArray firstPacket() {
        // The 51 bytes are the 17 written first, the 18 written next and 16 bytes left at zero.
        ByteBuffer data = ByteBuffer.allocate(51);
        data.put(new byte[] {0x7F, 'F', 'L', 'A', 'C', 1, 0, 0, 1, 'f', 'L', 'a', 'C', 0, 0, 0, 34});
        data.putShort((short) 4096).putShort((short) 4096).put(new byte[] {0, 0, 14, 0, 0x1F, 0x40});
        data.putLong(44100L << 44 | 1L << 41 | 15L << 36 | 441000L);
        return new ParsableByteArray(data.array());
    }

    private static ParsableByteArray seekTable() {
        // Four leading bytes are followed by three points of 8 + 8 + 2 bytes each, 58 in all.
        ByteBuffer data = ByteBuffer.allocate(4 + 54).put(new byte[] {3, 0, 0, 54});
        data.putLong(0).putLong(0).putShort((short) 4096);
        data.putLong(4096).putLong(1234).putShort((short) 4096);
        data.putLong(-1).putLong(0).putShort((short) 0);
        return new ParsableByteArray(data.array());
    }

    @Test
    public void readsHeadersSeekTableAndBlockSizes() {
        VorbisReader reader = new VorbisReader();
        Holder setupData = new Holder(null, null);
        assertTrue(reader.readHeaders(firstPacket(), 0, setupData));
        FormatBuilder format = ((Format) setupData.format).buildUpon();
        assertEquals("audio/ogg 2", format.sampleMimeType + " " + format.channelCount);

        assertTrue(reader.readHeaders(seekTable(), 0, setupData));
        VorbisSeekMap seekMap = reader.seekMap;
        // Only the first two points appear in the arrays, and the third one, written with -1, does
        // not.
        assertArrayEquals(new long[] {0, 4096}, seekMap.setup.sampleNumbers);
        assertArrayEquals(new long[] {0, 1234}, seekMap.setup.offsets);

        // Key 6 skips the two-byte sample number and reads one byte; key 7 reads two.
        ParsableByteArray audio = packet(0xFF, 0xF8, 0x69, 0x08, 0xC3, 0xA9, 0xFF);
        assertEquals(256, reader.preparePayload(audio));
        // The packet's position is still 0 afterwards, so preparePayload reads without consuming.
        assertEquals(0, audio.position);
        assertEquals(4096, reader.preparePayload(packet(0xFF, 0xF8, 0x79, 0x08, 0x41, 0x0F, 0xFF)));
        // Four zero bytes give -1.
        assertEquals(-1, reader.preparePayload(new ParsableByteArray(new byte[4])));

        assertFalse(reader.readHeaders(audio, 5000, setupData));
        assertSame(seekMap, setupData.seekMap);
        // The 5000 passed to readHeaders becomes the seek map's end granule.
        assertEquals(5000, seekMap.endGranule);

        reader.resetState(true);
        assertTrue(reader.seekMap == null && reader.identificationHeader == null);
        assertTrue(reader.readHeaders(firstPacket(), 0, new Holder(null, null)));
        assertNotNull(reader.identificationHeader);
    }
}
