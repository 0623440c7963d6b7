/*
 * Reports errors: logs them, or throws the exception that a failed requirement or state calls
 * for.
 */
package unnamed;

import android.util.Log;

public final class Errors {
    private static final String TAG = "Errors";

    public static void log(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Object value) {
        Log.w(TAG, message + value);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
