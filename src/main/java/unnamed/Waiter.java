/*
 * A thread waiting for a future's value, in a stack linked by next. EMPTY takes the place of the
 * stack once the value is set.
 */
package unnamed;

public final class Waiter {
    public static final Waiter EMPTY = new Waiter(null);
    volatile Thread thread;
    volatile Waiter next;

    public Waiter(Thread thread) {
        this.thread = thread;
    }
}
