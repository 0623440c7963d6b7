/*
 * Kotlin's hard keywords, which an identifier may only take when escaped in backticks.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class HardKeywords {
    public static final Set<String> keywords = new HashSet<>(Arrays.asList("as", "break", "class", "continue", "do", "else", "false", "for",
        "fun", "if", "in", "interface", "is", "null", "object", "package", "return", "super", "this", "throw", "true",
        "try", "typealias", "typeof", "val", "var", "when", "while"));
}
