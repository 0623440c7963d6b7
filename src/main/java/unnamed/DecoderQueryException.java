/*
 * The platform's codec list could not be read.
 */
package unnamed;

public final class DecoderQueryException extends Exception {

    public DecoderQueryException(Throwable cause) {
        super(cause);
    }
}
