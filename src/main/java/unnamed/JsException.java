/*
 * An error that a module reports to the JavaScript side, with its message and an optional cause.
 */
package unnamed;

public class JsException extends RuntimeException {

    public JsException(String message, Throwable cause) {
        super(message, cause);
    }
}
