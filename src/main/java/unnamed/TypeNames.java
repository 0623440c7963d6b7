/*
 * Gives the JVM name of a function of a built-in collection class, such as
 * java/util/Collection.contains, or null for a function of any other class.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TypeNames {
    private static final Map<String, String> JVM_CLASSES = new HashMap<>();

    static {
        for (String name : new String[]{"Collection", "List", "Map"}) {
            JVM_CLASSES.put("kotlin.collections." + name, "java/util/" + name);
            JVM_CLASSES.put("kotlin.collections.Mutable" + name, "java/util/" + name);
        }
    }

    public static String getInternalName(FunctionDescriptor function) {
        String owner = JVM_CLASSES.get(function.ownerName);
        return owner == null ? null : owner + "." + function.getName().asString();
    }
}
