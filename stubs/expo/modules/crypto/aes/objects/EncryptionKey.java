/*
 * Stand-in for Expo Crypto's AES key object: the javax.crypto key and its size, generated
 * at random or imported from raw bytes.
 */
package expo.modules.crypto.aes.objects;

import expo.modules.crypto.aes.enums.KeySize;

import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptionKey {
    public final SecretKey secretKey;
    public final KeySize keySize;

    public EncryptionKey(KeySize size) {
        this(randomBytes(size.bits / 8));
    }

    // The byte count must be one of the key sizes.
    public EncryptionKey(byte[] bytes) {
        KeySize found = null;
        for (KeySize size : KeySize.values()) {
            if (size.bits == bytes.length * 8) {
                found = size;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("Invalid AES key length: " + bytes.length);
        }
        this.keySize = found;
        this.secretKey = new SecretKeySpec(bytes, "AES");
    }

    private static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }
}
