/*
 * Logs the messages of tasks.
 */
package unnamed;

import android.util.Log;

public interface Logger {
    static void log(String message) {
        Log.w("Task", message);
    }
}
