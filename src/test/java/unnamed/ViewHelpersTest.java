/*
 * Runs under Robolectric to check three view helpers. A scroll animator listener sends scroll
 * events and updates its view's scroll state. An animator holding its view weakly acts only while
 * that view lives. A span's equality and hash follow the TextPaint it holds.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.*;

import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {

    /**
     * A frame layout that gives ScrollAnimatorListener the scroll state it updates, through
     * ScrollStateHolder.
     */
    static final class ScrollView extends FrameLayout implements ScrollStateHolder {
        final ReactScrollViewScrollState state = new ReactScrollViewScrollState();

        ScrollView(ReactApplicationContext context) {
            super(context);
        }

        public ReactScrollViewScrollState getReactScrollViewScrollState() {
            return state;
        }
    }

    @Test
    public void scrollAnimatorListenersReportTheirKinds() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        // Records each device event as its name followed by the y of its data. A scroll of 40 is
        // recorded as "topScroll40.0" because y arrives as a double.
        context.addDeviceEventListener((name, data) -> events.add(name + ((WritableMap) data).toHashMap().get("y")));
        ScrollView view = new ScrollView(context);
        view.scrollTo(0, 40);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        ScrollAnimatorListener momentum = new ScrollAnimatorListener(view, 0);
        animator.addListener(momentum);
        // Ending the momentum listener removes it from the animator. It was the only listener, so
        // Android's getListeners gives null.
        momentum.onAnimationEnd(animator);
        assertNull(animator.getListeners());

        ScrollAnimatorListener fling = new ScrollAnimatorListener(view, 1);
        // Cancel sets the state's cancelled flag and a later start clears it.
        fling.onAnimationCancel(animator);
        assertTrue(view.state.cancelled);
        fling.onAnimationStart(animator);
        assertFalse(view.state.cancelled);
        fling.onAnimationEnd(animator);
        // The end marks the scroll as ended, and finalScroll.y takes the view's scroll of 40.
        assertEquals(asList(true, 40), asList(view.state.ended, view.state.finalScroll.y));
        // Each end sends topMomentumScrollEnd and then topScroll, for both kinds, 0 and 1. The two
        // ends give four events.
        assertEquals(asList("topMomentumScrollEnd40.0", "topScroll40.0", "topMomentumScrollEnd40.0", "topScroll40.0"), events);
    }

    @Test
    public void weakViewAnimatorDrivesTheViewWhileItLives() {
        // An activity that is set up gives the view a window, so its animations run on the main
        // looper.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        WeakViewAnimator animator = new WeakViewAnimator(view);
        List<Object> calls = new ArrayList<>();
        animator.setListener(new Callback() {
            public void onAnimationStart(View v) { calls.add(v); }
            public void onAnimationEnd(View v) { calls.add(v); }
            public void onAnimationCancel(View v) { }
        });
        animator.setDuration(300);
        animator.setAlpha(0.5f);
        animator.setTranslationY(12f);
        // Idling the looper for a second lets the 300 ms animation finish. Its start and end
        // callbacks each add the view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(asList(300L, 0.5f, 12f, asList(view, view)), asList(view.animate().getDuration(), view.getAlpha(), view.getTranslationY(), calls));
        animator.setAlpha(1f);
        // Cancelling before the looper runs stops the alpha change to 1, so alpha stays 0.5.
        animator.cancelAnimation();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0.5f, view.getAlpha(), 0f);

        // Clearing the weak reference acts as if the view were gone. The later calls then change
        // nothing: duration stays 300, alpha stays 0.5, and no callback is added.
        animator.viewRef.clear();
        animator.setAlpha(0f);
        animator.setDuration(5);
        animator.setListener(null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(asList(300L, 0.5f, 2), asList(view.animate().getDuration(), view.getAlpha(), calls.size()));
    }

    @Test
    public void textPaintHolderSpansEqualByPaint() {
        TextPaint paint = new TextPaint();
        // Two spans over the same paint are equal, and their hash is the paint's hash. A span over
        // a separate new paint is not equal.
        assertEquals(new TextPaintHolderSpan(paint), new TextPaintHolderSpan(paint));
        assertEquals(paint.hashCode(), new TextPaintHolderSpan(paint).hashCode());
        assertNotEquals(new TextPaintHolderSpan(paint), new TextPaintHolderSpan(new TextPaint()));
    }
}
