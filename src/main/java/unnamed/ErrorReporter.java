/*
 * Reports an error that stops part of the application's start.
 */
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable error) {
        Log.e("ErrorReporter", "Start failed", error);
    }
}
