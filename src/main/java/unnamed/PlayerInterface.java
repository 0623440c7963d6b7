/*
 * A Media3 player as the app's audio code drives it.
 */
package unnamed;

import androidx.media3.common.Player;

public interface PlayerInterface extends Player {
}
