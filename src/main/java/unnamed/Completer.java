/*
 * Completes its task once, with a result or an error.
 */
package unnamed;

public final class Completer {
    public final Task task = new Task();

    // kind is not used.
    public Completer(int kind) {
    }

    public void setResult(Object result) {
        if (!task.trySetResult(result)) {
            Logger.log("Cannot set the result of a completed task.");
        }
    }

    public void setError(Exception error) {
        if (!task.trySetError(error)) {
            Logger.log("Cannot set the error on a completed task.");
        }
    }
}
