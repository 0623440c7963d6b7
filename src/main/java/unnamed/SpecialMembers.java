/*
 * The built-in properties that the JVM reads through getters of other names (size(), length(),
 * keySet()...): their short names and their fully qualified names.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class SpecialMembers {
    public static final Set<String> names = new HashSet<>(Arrays.asList("size", "length", "keys", "values", "entries", "name", "ordinal"));
    public static final Set<String> qualifiedNames = new HashSet<>(Arrays.asList("kotlin.collections.Collection.size", "kotlin.collections.Map.size",
        "kotlin.CharSequence.length", "kotlin.collections.Map.keys", "kotlin.collections.Map.values",
        "kotlin.collections.Map.entries", "kotlin.Enum.name", "kotlin.Enum.ordinal"));
}
