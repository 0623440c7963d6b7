/*
 * A future whose value is set once. Threads that get() before then wait in a stack of Waiters and
 * are woken by set; listeners added before then are told the value by set, those added later at
 * once. Every change of its fields goes through ATOMIC_HELPER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

public class AbstractFuture {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicReferenceUpdaters(
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Waiter.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Listener.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value"));
    // Stands for a null value, since a null field means no value yet.
    private static final Object NULL = new Object();
    volatile Waiter waiters;
    volatile Listener listeners;
    volatile Object value;

    public boolean set(Object newValue) {
        if (!ATOMIC_HELPER.casValue(this, null, newValue == null ? NULL : newValue)) {
            return false;
        }
        for (Waiter waiter = ATOMIC_HELPER.getAndClearHead(this); waiter != null && waiter != Waiter.EMPTY; waiter = waiter.next) {
            Thread thread = waiter.thread;
            if (thread != null) {
                ATOMIC_HELPER.setThread(waiter, null);
                LockSupport.unpark(thread);
            }
        }
        Listener listener = ATOMIC_HELPER.getAndClearListeners(this);
        if (listener != null) {
            listener.invoke(newValue);
        }
        return true;
    }

    public void addListener(Listener listener) {
        while (true) {
            Listener previous = listeners;
            if (previous == Listener.EMPTY) {
                listener.invoke(get(value));
                return;
            }
            Listener chained = previous == null ? listener : completed -> {
                previous.invoke(completed);
                listener.invoke(completed);
            };
            if (ATOMIC_HELPER.casListener(this, previous, chained)) {
                return;
            }
        }
    }

    public Object get() throws InterruptedException {
        if (value == null) {
            Waiter node = new Waiter(Thread.currentThread());
            Waiter head;
            do {
                head = waiters;
                if (head == Waiter.EMPTY) {
                    break;
                }
                ATOMIC_HELPER.setNext(node, head);
            } while (!ATOMIC_HELPER.casHead(this, head, node));
            while (value == null) {
                LockSupport.park(this);
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            }
        }
        return get(value);
    }

    private static Object get(Object value) {
        return value == NULL ? null : value;
    }
}
