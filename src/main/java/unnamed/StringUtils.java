/*
 * Small string helpers as Kotlin's standard library gives them.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static String join(String text, Object value) {
        // String concatenation turns a null value into the text "null".
        return text + value;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Matching is case-sensitive (ignoreCase false) and every occurrence is replaced.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String removePrefix(String text, String prefix) {
        // Returns the text unchanged when it does not start with prefix.
        return StringsKt.removePrefix(text, prefix);
    }
}
