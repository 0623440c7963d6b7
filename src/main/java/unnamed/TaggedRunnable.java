/*
 * Runs a callable and completes the completer with its result or what it throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public class TaggedRunnable implements Runnable {
    private final Callable callable;
    private final Completer completer;

    // kind 17 is the only one: call the callable.
    public TaggedRunnable(Callable callable, int kind, Completer completer) {
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            completer.setResult(callable.call());
        } catch (Exception e) {
            completer.setError(e);
        }
    }
}
