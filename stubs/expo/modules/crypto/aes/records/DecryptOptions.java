/*
 * Stand-in for Expo Crypto's decrypt options: the output format and the additional authenticated
 * data, either of which may be null.
 */
package expo.modules.crypto.aes.records;

import expo.modules.crypto.aes.enums.DataFormat;
import expo.modules.kotlin.types.Either;

public final class DecryptOptions {
    private final DataFormat output;
    private final Either additionalData;

    public DecryptOptions(DataFormat output, Either additionalData) {
        this.output = output;
        this.additionalData = additionalData;
    }

    public DataFormat getOutput() {
        return output;
    }

    public Either getAdditionalData() {
        return additionalData;
    }
}
