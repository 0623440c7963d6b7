/*
 * What a scroll view knows about its running scroll animation: whether it was cancelled or ended,
 * and the offset where the last scroll finished.
 */
package unnamed;

import android.graphics.Point;

public final class ReactScrollViewScrollState {
    public boolean cancelled;
    public boolean ended;
    public final Point finalScroll = new Point();
}
