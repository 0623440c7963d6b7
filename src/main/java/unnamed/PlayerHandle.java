/*
 * Wraps a Media3 player so the app's audio code can drive it, seeking included, through the
 * player it wraps.
 */
package unnamed;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

public final class PlayerHandle extends ForwardingPlayer implements PlayerInterface {

    public PlayerHandle(Player player) {
        super(player);
    }
}
