/*
 * The result of work that completes once, with a value or an error. Completion happens under
 * lock, wakes the threads waiting on it and runs the listeners. NULL_RESULT, TRUE_RESULT and
 * FALSE_RESULT are shared completed tasks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Task {
    public static final Task NULL_RESULT = new Task();
    public static final Task TRUE_RESULT = new Task();
    public static final Task FALSE_RESULT = new Task();
    public final Object lock = new Object();
    public final List<Runnable> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception error;

    static {
        NULL_RESULT.trySetResult(null);
        TRUE_RESULT.trySetResult(true);
        FALSE_RESULT.trySetResult(false);
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            lock.notifyAll();
            flushListeners();
            return true;
        }
    }

    public boolean trySetError(Exception exception) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            error = exception;
            lock.notifyAll();
            flushListeners();
            return true;
        }
    }

    // Runs each listener once; call with lock held.
    public void flushListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
