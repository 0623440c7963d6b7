/*
 * The excerpt player of ExcerptPlayerModule with its progress task and the completion callback of
 * the audition it plays. All of it is used on the main thread. release stops the player and the
 * task and settles that audition once, with the given error or with none.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExcerptPlayback {
    public final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    public ExoPlayer player;
    public PlaybackRunnable progressTask;
    public Function1<? super Throwable, Unit> onComplete;

    public ExcerptPlayback(Context context) {
        this.context = context;
    }

    public void release(Throwable error) {
        if (progressTask != null) {
            handler.removeCallbacks(progressTask);
            progressTask = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        // Cleared before the call, so a later release cannot settle the same audition again.
        Function1<? super Throwable, Unit> callback = onComplete;
        onComplete = null;
        if (callback != null) {
            callback.invoke(error);
        }
    }
}
