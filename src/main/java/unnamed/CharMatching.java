/*
 * Compares two characters, optionally ignoring case, as Kotlin's Char.equals does.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class CharMatching {

    public static boolean charsEqual(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }
}
