/*
 * The progress task of an excerpt: it reports the player's position within the excerpt in
 * milliseconds and runs again every quarter second while the player plays and the task is still
 * the playback's own.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackRunnable implements Runnable {
    private static final long INTERVAL_MS = 250;
    private final ExcerptPlayback playback;
    private final ExoPlayer player;
    private final Function1<? super Long, Unit> onPosition;

    // Kind 0, the only one used, is the position report.
    public PlaybackRunnable(ExcerptPlayback playback, ExoPlayer player, Function1<? super Long, Unit> onPosition, int kind) {
        this.playback = playback;
        this.player = player;
        this.onPosition = onPosition;
    }

    @Override
    public void run() {
        if (playback.progressTask != this) {
            return;
        }
        onPosition.invoke(player.getCurrentPosition());
        if (player.isPlaying()) {
            playback.handler.postDelayed(this, INTERVAL_MS);
        }
    }
}
