/*
 * Reports a scroll view's scrolling. Events go to JavaScript as device events of the view's React
 * context, with the view's id, its scroll offset and the velocities; a view outside a React
 * context sends none. Finishing a scroll keeps its offset in the view's scroll state.
 */
package unnamed;

import android.view.ViewGroup;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;

public final class ScrollEventHelper {

    public static void emitScrollEvent(ViewGroup scrollView, ScrollEventType type, float xVelocity, float yVelocity, boolean synchronous) {
        if (scrollView.getContext() instanceof ReactContext) {
            WritableMap event = Arguments.createMap();
            event.putDouble("target", scrollView.getId());
            event.putDouble("x", scrollView.getScrollX());
            event.putDouble("y", scrollView.getScrollY());
            event.putDouble("xVelocity", xVelocity);
            event.putDouble("yVelocity", yVelocity);
            ((ReactContext) scrollView.getContext()).emitDeviceEvent(type.eventName, event);
        }
    }

    public static void finishScroll(ViewGroup scrollView) {
        ((ScrollStateHolder) scrollView).getReactScrollViewScrollState().finalScroll.set(scrollView.getScrollX(), scrollView.getScrollY());
    }

    // The animation that carried the scroll on is over.
    public static void dispatchScrollEnd(ViewGroup scrollView) {
        emitScrollEvent(scrollView, ScrollEventType.MOMENTUM_END, 0.0F, 0.0F, false);
    }
}
