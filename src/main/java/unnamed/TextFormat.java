/*
 * Joins a number and its unit into text.
 */
package unnamed;

public final class TextFormat {

    public static String concat(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
