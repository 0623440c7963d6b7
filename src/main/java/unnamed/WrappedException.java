/*
 * Carries an exception that stopped work from being run.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public WrappedException(Exception cause) {
        super(cause);
    }
}
