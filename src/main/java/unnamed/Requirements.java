/*
 * Raised when an argument breaks a requirement.
 */
package unnamed;

public final class Requirements {

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
