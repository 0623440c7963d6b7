/*
 * Runs a continuation on a task and completes the completer with what it gives or throws.
 */
package unnamed;

public final class ContinuationRunnable extends TaggedRunnable {
    // kind 0 is the only one: run the continuation.
    public ContinuationRunnable(TaskContinuation continuation, Task task, Completer completer, int kind) {
        super(() -> continuation.then(task), 17, completer);
    }
}
