/*
 * A failed result: the error stands where the value would be.
 */
package unnamed;

public final class WrappedError {
    public final Throwable error;

    public WrappedError(Throwable error) {
        this.error = error;
    }
}
