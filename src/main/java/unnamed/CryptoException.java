/*
 * A failed crypto operation, reported to the JavaScript side.
 */
package unnamed;

public final class CryptoException extends JsException {

    public CryptoException(String message) {
        super(message, null);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
