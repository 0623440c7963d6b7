/*
 * A controller's connection to a session: who it is for, the versions both sides speak, the
 * session's binder and the extras of its token.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

public final class ControllerInfo {
    public final ConnectionInfo connection;
    public final int libraryVersion;
    public final int interfaceVersion;
    public final ControllerRef binder;
    public final Bundle tokenExtras;

    public ControllerInfo(int uid, int libraryVersion, int interfaceVersion, String packageName, ControllerRef binder,
            Bundle tokenExtras, MediaSession.Token platformToken) {
        this.connection = new ConnectionInfo(uid, packageName, platformToken);
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.binder = binder;
        this.tokenExtras = tokenExtras;
    }
}
