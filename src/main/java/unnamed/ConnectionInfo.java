/*
 * Who a controller connection is for (uid and package) and the platform token of its session.
 */
package unnamed;

import android.media.session.MediaSession;

public final class ConnectionInfo {
    public final int uid;
    public final String packageName;
    public final MediaSession.Token platformToken;

    public ConnectionInfo(int uid, String packageName, MediaSession.Token platformToken) {
        this.uid = uid;
        this.packageName = packageName;
        this.platformToken = platformToken;
    }
}
