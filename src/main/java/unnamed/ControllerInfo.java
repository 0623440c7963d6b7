/*
 * A controller's connection to a session: who it is for and the platform token of the session.
 * The versions, binder and token extras it is made with are not kept.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

public final class ControllerInfo {
    public final ConnectionInfo connection;

    public ControllerInfo(int uid, int libraryVersion, int interfaceVersion, String packageName, ControllerRef binder,
            Bundle tokenExtras, MediaSession.Token platformToken) {
        this.connection = new ConnectionInfo(uid, packageName, platformToken);
    }
}
