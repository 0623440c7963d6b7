/*
 * Hands a view animator's start, end and cancel to a Callback, with the animated view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Only start, end and cancel reach the Callback, each with the view fixed at construction rather
 * than the Animator; repeat and pause events fall to the adapter's empty methods.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    private final Callback callback;
    private final View view;

    public ViewAnimatorListener(Callback callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onAnimationStart(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onAnimationEnd(view);
    }

    /**
     * A cancelled Animator also reports its end, so the Callback sees cancel, then end.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        callback.onAnimationCancel(view);
    }
}
