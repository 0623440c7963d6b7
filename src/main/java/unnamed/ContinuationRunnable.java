/*
 * Runs a continuation on a task and completes the completer with what it gives or throws.
 */
package unnamed;

public final class ContinuationRunnable implements Runnable {
    private final TaskContinuation continuation;
    private final Task task;
    private final Completer completer;

    // kind 0 is the only one: run the continuation.
    public ContinuationRunnable(TaskContinuation continuation, Task task, Completer completer, int kind) {
        this.continuation = continuation;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            completer.setResult(continuation.then(task));
        } catch (Exception e) {
            completer.setError(e);
        }
    }
}
