/*
 * Stand-in for Expo Crypto's ciphertext options: whether the tag is included (default no) and the
 * output format (default bytes). Bits 0 and 1 of defaults take the defaults, as in Kotlin.
 */
package expo.modules.crypto.aes.records;

import expo.modules.crypto.aes.enums.DataFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CiphertextOptions {
    private final boolean includeTag;
    private final DataFormat output;

    public CiphertextOptions(boolean includeTag, DataFormat output, int defaults, DefaultConstructorMarker marker) {
        this.includeTag = (defaults & 1) == 0 && includeTag;
        this.output = (defaults & 2) != 0 ? DataFormat.BYTES : output;
    }

    public boolean component1() {
        return includeTag;
    }

    public DataFormat component2() {
        return output;
    }
}
