/*
 * The result of work that completes once, with a value or an error. Completion happens under
 * lock and wakes the threads waiting on it. NULL_RESULT, TRUE_RESULT and FALSE_RESULT are shared
 * completed tasks.
 */
package unnamed;

public final class Task {
    public static final Task NULL_RESULT = new Task();
    public static final Task TRUE_RESULT = new Task();
    public static final Task FALSE_RESULT = new Task();
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception error;

    static {
        NULL_RESULT.trySetResult(null);
        TRUE_RESULT.trySetResult(true);
        FALSE_RESULT.trySetResult(false);
    }

    public boolean trySetResult(Object value) {
        return tryComplete(value, null);
    }

    public boolean trySetError(Exception exception) {
        return tryComplete(null, exception);
    }

    private boolean tryComplete(Object value, Exception exception) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            error = exception;
            lock.notifyAll();
            return true;
        }
    }

    // Nothing registers a listener on a task, so completing one has none to run.
    public void flushListeners() {
    }
}
