/*
 * Stand-in for Expo Audio's AudioPlaylist: the player that plays it (o), its sources (s) and the
 * index of the current source as observable state (p0()).
 */
package expo.modules.audio;

import androidx.media3.common.Player;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AudioPlaylist {
    public final Player o;
    public final List<AudioSource> s;
    private final MutableStateFlow<Integer> currentIndex = StateFlowKt.MutableStateFlow(0);

    public AudioPlaylist(Player player, List<AudioSource> sources) {
        this.o = player;
        this.s = sources;
    }

    public MutableStateFlow<Integer> p0() {
        return currentIndex;
    }
}
