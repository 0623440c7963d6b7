/*
 * The notification channel that alerts are posted to, named as the app asks.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static NotificationChannel create(String name) {
        return new NotificationChannel("sonar_activity", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
