/*
 * Gives the usual form of a MIME type, as Media3 normalizes it.
 */
package unnamed;

import androidx.media3.common.MimeTypes;

public final class MimeTypeUtils {

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
