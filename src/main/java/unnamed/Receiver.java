/*
 * A view and the listener that takes content committed to it.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnReceiveContentListener;

public final class Receiver {
    public final View view;
    public final OnReceiveContentListener listener;

    public Receiver(View view, OnReceiveContentListener listener) {
        this.view = view;
        this.listener = listener;
    }
}
