/*
 * Reads binary input that is either bytes (index 0) or Base64 text (index 1).
 */
package unnamed;

import android.util.Base64;

import expo.modules.kotlin.types.Either;

public final class EitherBytes {

    public static byte[] toByteArray(Either input) {
        if (input.is(0)) {
            return (byte[]) input.get(0);
        }
        return Base64.decode((String) input.get(1), Base64.NO_WRAP);
    }
}
