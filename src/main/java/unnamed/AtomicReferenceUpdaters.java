/*
 * Implements the AtomicHelper operations of a future with five field updaters: the waiter stack
 * head, the listener list and the value on the future, and the thread and next links on each
 * waiter. The compare-and-set methods loop until they succeed or see a different value, and the
 * getAndClear methods swap in an empty marker while returning what was there.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceUpdaters extends AtomicHelper {
   public final AtomicReferenceFieldUpdater headUpdater;
   public final AtomicReferenceFieldUpdater listenerUpdater;
   public final AtomicReferenceFieldUpdater nextUpdater;
   public final AtomicReferenceFieldUpdater valueUpdater;
   public final AtomicReferenceFieldUpdater waiterThreadUpdater;

   public AtomicReferenceUpdaters(
      AtomicReferenceFieldUpdater waiterThreadUpdater,
      AtomicReferenceFieldUpdater nextUpdater,
      AtomicReferenceFieldUpdater headUpdater,
      AtomicReferenceFieldUpdater listenerUpdater,
      AtomicReferenceFieldUpdater valueUpdater
   ) {
      // All five parameters share one type, so callers must pass them in exactly this order:
      // waiter thread, next, head, listener, value.
      this.waiterThreadUpdater = waiterThreadUpdater;
      this.nextUpdater = nextUpdater;
      this.headUpdater = headUpdater;
      this.listenerUpdater = listenerUpdater;
      this.valueUpdater = valueUpdater;
   }

   @Override
   public final void setNext(Waiter waiter, Waiter next) {
      // lazySet is an ordered write that other threads may observe later than a volatile write.
      nextUpdater.lazySet(waiter, next);
   }

   @Override
   public final void setThread(Waiter waiter, Thread newValue) {
      waiterThreadUpdater.lazySet(waiter, newValue);
   }

   @Override
   public final boolean casListener(AbstractFuture future, Listener expect, Listener update) {
      AtomicReferenceFieldUpdater listenerUpdater;
      do {
         listenerUpdater = this.listenerUpdater;
         // Retries while the field still holds expect, so false means only that the field now
         // holds something else.
         if (listenerUpdater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while (listenerUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final boolean casValue(AbstractFuture future, Object expect, Object update) {
      AtomicReferenceFieldUpdater valueUpdater;
      do {
         valueUpdater = this.valueUpdater;
         if (valueUpdater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while (valueUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final boolean casHead(AbstractFuture future, Waiter expect, Waiter update) {
      AtomicReferenceFieldUpdater headUpdater;
      do {
         headUpdater = this.headUpdater;
         if (headUpdater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while (headUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final Listener getAndClearListeners(AbstractFuture future) {
      Listener empty = Listener.EMPTY;
      // Swaps in Listener.EMPTY and returns the previous list; a second call returns EMPTY unless
      // a listener was added between the two calls.
      return (Listener)listenerUpdater.getAndSet(future, empty);
   }

   @Override
   public final Waiter getAndClearHead(AbstractFuture future) {
      Waiter empty = Waiter.EMPTY;
      // Same swap for the waiter stack, leaving Waiter.EMPTY behind.
      return (Waiter)headUpdater.getAndSet(future, empty);
   }
}
