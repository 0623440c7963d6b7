/*
 * The built-in properties that the JVM reads through getters of other names (size(), length(),
 * keySet()...): their short names and their fully qualified names.
 */
package unnamed;

import java.util.Set;

public final class SpecialMembers {
    public static final Set<String> names = Set.of("size", "length", "keys", "values", "entries", "name", "ordinal");
    public static final Set<String> qualifiedNames = Set.of("kotlin.collections.Collection.size", "kotlin.collections.Map.size",
        "kotlin.CharSequence.length", "kotlin.collections.Map.keys", "kotlin.collections.Map.values",
        "kotlin.collections.Map.entries", "kotlin.Enum.name", "kotlin.Enum.ordinal");
}
