/*
 * Stand-in for Expo Audio's AudioPlaylist: the player that plays it, its sources and the index
 * of the current source as observable state.
 */
package expo.modules.audio;

import androidx.media3.common.Player;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AudioPlaylist {
    public final Player player;
    public final List<AudioSource> sources;
    private final MutableStateFlow<Integer> currentIndex = StateFlowKt.MutableStateFlow(0);

    public AudioPlaylist(Player player, List<AudioSource> sources) {
        this.player = player;
        this.sources = sources;
    }

    public MutableStateFlow<Integer> getCurrentIndex() {
        return currentIndex;
    }
}
