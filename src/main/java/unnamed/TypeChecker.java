/*
 * Equality of possibly null values, and the failure raised when a property is read before it is
 * set.
 */
package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

public final class TypeChecker {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void fail(String property) {
        throw new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}
