/*
 * StringBuilder helpers.
 */
package unnamed;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /**
     * Changes the given builder; the returned text includes whatever it held before the parts.
     */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
