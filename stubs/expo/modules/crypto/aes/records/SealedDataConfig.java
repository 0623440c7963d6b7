/*
 * Stand-in for Expo Crypto's sealed data config: the IV and tag lengths in bytes. Bit 0 of
 * defaults takes the 12-byte IV and bit 1 the 16-byte tag, as Kotlin's default arguments do.
 */
package expo.modules.crypto.aes.records;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SealedDataConfig {
    private final int ivLength;
    private final int tagLength;

    public SealedDataConfig(int ivLength, int tagLength, int defaults, DefaultConstructorMarker marker) {
        this.ivLength = (defaults & 1) != 0 ? 12 : ivLength;
        this.tagLength = (defaults & 2) != 0 ? 16 : tagLength;
    }

    public int getIvLength() {
        return ivLength;
    }

    public int getTagLength() {
        return tagLength;
    }
}
