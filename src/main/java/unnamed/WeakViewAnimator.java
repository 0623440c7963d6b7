/*
 * Holds a view weakly and forwards alpha, translation, duration, listener and cancel requests to
 * its animate() animator. Every call does nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {
   public final WeakReference viewRef;

   public WeakViewAnimator(View view) {
      // A weak reference lets the view be collected even while this object is still reachable.
      this.viewRef = new WeakReference<>(view);
   }

   public final void setAlpha(float alpha) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().alpha(alpha);
      }
   }

   public final void setTranslationY(float translationY) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().translationY(translationY);
      }
   }

   public final void cancelAnimation() {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().cancel();
      }
   }

   public final void setDuration(long durationMS) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().setDuration(durationMS);
      }
   }

   public final void setListener(Callback listener) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         if (listener != null) {
            // The callback is wrapped together with the view; passing null removes any listener.
            view.animate().setListener(new ViewAnimatorListener(listener, view));
         } else {
            view.animate().setListener(null);
         }
      }
   }
}
