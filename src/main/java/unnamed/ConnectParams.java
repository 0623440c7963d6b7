/*
 * The result a session sends when a controller connects: its binder, versions, activity,
 * commands, buttons (command codes), extras, player state and token, and the layout changes that
 * came with it.
 */
package unnamed;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class ConnectParams {
    public ControllerRef sessionBinder;
    public int libraryVersion;
    public int interfaceVersion;
    public PendingIntent sessionActivity;
    public RouteSet sessionCommands;
    public RouteSet playerCommandsFromSession;
    public RegularEntryList layout = RegularEntryList.EMPTY;
    public RegularEntryList sessionButtons = RegularEntryList.EMPTY;
    public RegularEntryList availableButtons = RegularEntryList.EMPTY;
    public AbstractEntryList entries = RegularEntryList.EMPTY;
    public Bundle sessionExtras = Bundle.EMPTY;
    public Bundle tokenExtras = Bundle.EMPTY;
    public PlayerInfo playerInfo;
    public MediaSession.Token platformToken;
}
