/*
 * Builds simple types and logs warnings.
 */
package unnamed;

import android.util.Log;

import java.util.List;

public final class Util {
    // factory is the shared type factory that the call goes through.
    public static PlainType simpleType(AttributeDefaults factory, TypeSet attributes, TypeSet constructor, List arguments, boolean nullable) {
        return new PlainType(constructor, arguments, nullable, attributes, null);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
