/*
 * Starts a message from a text, a number and a text.
 */
package unnamed;

public final class StringHelpers {

    public static StringBuilder builderOf(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
