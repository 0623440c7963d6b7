/*
 * What a media controller keeps of the session it connects to: what it asked for, what the
 * connection result gave (binder, activity, commands, buttons, extras, player state), the
 * platform controller made from the session's token, and what is connected. Buttons are command
 * codes. The host is released when the session's binder dies.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SessionState {
    public final Context context;
    public final SessionHost host;
    public final ControllerInfo requestedInfo;
    public final IBinder.DeathRecipient deathRecipient;
    public final List<Object> pendingUpdates = new ArrayList<>();
    public ControllerRef sessionBinder;
    public PendingIntent sessionActivity;
    public RegularEntryList layout = RegularEntryList.EMPTY;
    public RouteSet sessionCommands;
    public RouteSet playerCommandsFromSession;
    public RouteSet playerCommands;
    public RegularEntryList sessionButtons = RegularEntryList.EMPTY;
    public RegularEntryList availableButtons = RegularEntryList.EMPTY;
    public RegularEntryList resolvedButtons = RegularEntryList.EMPTY;
    public RegularEntryList legacyButtons = RegularEntryList.EMPTY;
    public PlayerInfo playerInfo;
    public MediaController platformController;
    public ControllerInfo connectedInfo;
    public Bundle sessionExtras = Bundle.EMPTY;

    public SessionState(Context context, SessionHost host, ControllerInfo requestedInfo) {
        this.context = context;
        this.host = host;
        this.requestedInfo = requestedInfo;
        this.deathRecipient = host::release;
    }

    public boolean isConnected() {
        return host.connected;
    }

    public static RouteSet intersectCommands(RouteSet commands, RouteSet others) {
        Set<Integer> both = new HashSet<>(commands.commands);
        both.retainAll(others.commands);
        return new RouteSet(both);
    }

    /**
     * The session's buttons (the layout's when it sends none) that it makes available and the
     * player allows, less those the extras turn off: false under the command's number.
     */
    public static RegularEntryList resolveButtons(RegularEntryList sessionButtons, RegularEntryList availableButtons,
            RegularEntryList layout, RouteSet playerCommands, Bundle extras) {
        Picker picker = AbstractEntryList.builder();
        for (Object button : sessionButtons.isEmpty() ? layout : sessionButtons) {
            int command = (Integer) button;
            if (availableButtons.contains(button) && playerCommands.contains(command)
                    && extras.getBoolean(String.valueOf(command), true)) {
                picker.add(button);
            }
        }
        return picker.build();
    }

    /**
     * Controllers of the older media API know only the layout, so theirs are the resolved buttons
     * that the layout holds.
     */
    public static RegularEntryList legacyButtonsFor(RegularEntryList resolvedButtons, RegularEntryList availableButtons,
            Bundle extras, RegularEntryList layout, RouteSet playerCommands) {
        Picker picker = AbstractEntryList.builder();
        for (Object button : resolvedButtons) {
            if (layout.contains(button)) {
                picker.add(button);
            }
        }
        return picker.build();
    }
}
