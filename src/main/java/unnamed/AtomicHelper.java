/*
 * The atomic operations an AbstractFuture needs on its own fields and on its waiters.
 */
package unnamed;

public abstract class AtomicHelper {
    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setThread(Waiter waiter, Thread newValue);

    public abstract boolean casListener(AbstractFuture future, Listener expect, Listener update);

    public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

    public abstract boolean casHead(AbstractFuture future, Waiter expect, Waiter update);

    public abstract Listener getAndClearListeners(AbstractFuture future);

    public abstract Waiter getAndClearHead(AbstractFuture future);
}
