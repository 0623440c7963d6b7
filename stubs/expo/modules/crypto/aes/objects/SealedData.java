/*
 * Stand-in for Expo Crypto's AES-GCM sealed data: the combined bytes laid out as IV, ciphertext
 * and tag, and the config that gives the IV and tag lengths.
 */
package expo.modules.crypto.aes.objects;

import expo.modules.crypto.aes.records.SealedDataConfig;

import java.nio.ByteBuffer;

public final class SealedData {
    public final SealedDataConfig config;
    public final byte[] combined;

    public SealedData(SealedDataConfig config, byte[] combined) {
        this.config = config;
        this.combined = combined;
    }

    // The ciphertext is expected to end with its tag.
    public SealedData(int tagLength, byte[] iv, byte[] ciphertext) {
        this(new SealedDataConfig(iv.length, tagLength, 0, null), join(iv, ciphertext));
    }

    // The ciphertext with its tag: everything after the IV.
    public ByteBuffer ciphertext() {
        return ByteBuffer.wrap(combined, config.getIvLength(), combined.length - config.getIvLength());
    }

    private static byte[] join(byte[] first, byte[] second) {
        byte[] joined = new byte[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
