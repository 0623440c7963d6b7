/*
 * Throws or builds the exceptions that the app's own code raises for a bad index, a malformed
 * argument or an element that no handler takes.
 */
package unnamed;

import java.util.Iterator;

public final class Failures {

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    // The message opens a quote that the value closes.
    public static void illegalArgument(String message, Object value) {
        throw new IllegalArgumentException(message + value + '"');
    }

    public static IllegalStateException forElement(Iterator<?> iterator) {
        return new IllegalStateException("No handler for " + iterator.next());
    }
}
