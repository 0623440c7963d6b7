/*
 * Listens to a scroll animation on a FrameLayout and, depending on kind, reports to the scroll
 * event helpers. Kind 0 emits a MOMENTUM_END event on end or cancel and then detaches itself.
 * Every other kind records cancelled or ended in the view's scroll state, clearing both at start,
 * finishes the scroll and emits a SCROLL event.
 */
package unnamed;

import android.animation.Animator;
import android.widget.FrameLayout;

public final class ScrollAnimatorListener implements Animator.AnimatorListener {
   public final FrameLayout scrollView;
   public final int kind;

   public ScrollAnimatorListener(FrameLayout scrollView, int kind) {
      this.kind = kind;
      this.scrollView = scrollView;
   }


   public void onAnimationCancel(Animator animator) {
      int kind = this.kind;
      FrameLayout scrollView = this.scrollView;
      // getClass makes a null animator throw before anything else runs.
      animator.getClass();
      switch (kind) {
         case 0:
            ScrollEventHelper.emitScrollEvent(scrollView, ScrollEventType.MOMENTUM_END, 0.0F, 0.0F, false);
            // Removing itself means later runs of the same animator no longer call this listener.
            animator.removeListener(this);
            break;
         default:
            ((ScrollStateHolder)scrollView).getReactScrollViewScrollState().cancelled = true;
            ScrollEventHelper.finishScroll(scrollView);
            ScrollEventHelper.emitScrollEvent(scrollView, ScrollEventType.SCROLL, 0.0F, 0.0F, true);
      }
   }


   public void onAnimationEnd(Animator animator) {
      int kind = this.kind;
      FrameLayout scrollView = this.scrollView;
      animator.getClass();
      switch (kind) {
         case 0:
            ScrollEventHelper.emitScrollEvent(scrollView, ScrollEventType.MOMENTUM_END, 0.0F, 0.0F, false);
            animator.removeListener(this);
            break;
         default:
            ((ScrollStateHolder)scrollView).getReactScrollViewScrollState().ended = true;
            ScrollEventHelper.finishScroll(scrollView);
            ScrollEventHelper.dispatchScrollEnd(scrollView);
            ScrollEventHelper.emitScrollEvent(scrollView, ScrollEventType.SCROLL, 0.0F, 0.0F, true);
      }
   }


   public void onAnimationRepeat(Animator animator) {
      int kind = this.kind;
      animator.getClass();
   }

   public void onAnimationStart(Animator animator) {
      int kind = this.kind;
      animator.getClass();
      switch (kind) {
         case 0:
            break;
         default:
            // Clears both flags so a new run does not inherit the outcome of the previous one;
            // kind 0 does nothing at start.
            ReactScrollViewScrollState state = ((ScrollStateHolder)this.scrollView).getReactScrollViewScrollState();
            state.cancelled = false;
            state.ended = false;
      }
   }
}
