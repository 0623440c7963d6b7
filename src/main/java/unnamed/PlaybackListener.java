/*
 * Follows one excerpt player: position reports run while it plays, and its end or error releases
 * the playback, which settles the audition. Events of a player the playback no longer holds are
 * ignored.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackListener implements Player.Listener {
    private final ExcerptPlayback playback;
    private final ExoPlayer player;
    private final PlaybackRunnable progressTask;

    public PlaybackListener(ExcerptPlayback playback, ExoPlayer player, PlaybackRunnable progressTask) {
        this.playback = playback;
        this.player = player;
        this.progressTask = progressTask;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        playback.handler.removeCallbacks(progressTask);
        if (isPlaying) {
            progressTask.run();
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED && playback.player == player) {
            playback.release(null);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (playback.player == player) {
            playback.release(error);
        }
    }
}
