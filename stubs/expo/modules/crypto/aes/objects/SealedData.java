/*
 * Stand-in for Expo Crypto's AES-GCM sealed data: the combined bytes (p) laid out as IV,
 * ciphertext and tag, and the config (o) that gives the IV and tag lengths.
 */
package expo.modules.crypto.aes.objects;

import expo.modules.crypto.aes.records.SealedDataConfig;

import java.nio.ByteBuffer;

public final class SealedData {
    public final SealedDataConfig o;
    public final byte[] p;

    public SealedData(SealedDataConfig config, byte[] combined) {
        this.o = config;
        this.p = combined;
    }

    // The ciphertext is expected to end with its tag.
    public SealedData(int tagLength, byte[] iv, byte[] ciphertext) {
        this(new SealedDataConfig(iv.length, tagLength, 0, null), join(iv, ciphertext));
    }

    // The ciphertext with its tag: everything after the IV.
    public ByteBuffer c0() {
        return ByteBuffer.wrap(p, o.getIvLength(), p.length - o.getIvLength());
    }

    private static byte[] join(byte[] first, byte[] second) {
        byte[] joined = new byte[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
