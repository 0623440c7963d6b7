/*
 * Hands content to a receiver and gives back what it did not take, or null.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;

public final class ContentReceivers {
    private ContentReceivers() {
    }

    public static ContentInfoCompat performReceive(Receiver receiver, ContentInfoCompat payload) {
        return receiver.listener.onReceiveContent(receiver.view, payload);
    }
}
