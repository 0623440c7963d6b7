/*
 * Reads a type as a simple type and rebuilds one with other arguments or attributes; holds the
 * shared scheduler for delayed runs.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class CommonUtils {
    public static ScheduledExecutorService scheduledExecutor;

    public static PlainType asPlain(KotlinType type) {
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof PlainType) {
            return (PlainType) unwrapped;
        }
        throw new IllegalStateException("This should be a simple type: " + type);
    }

    /**
     * Bit 1 of mode keeps the type's own arguments and bit 2 its own attributes, so mode 1
     * replaces only the attributes and mode 2 only the arguments.
     */
    public static PlainType replace(PlainType type, List arguments, TypeSet attributes, int mode) {
        return type.copy((mode & 1) != 0 ? type.arguments : arguments, (mode & 2) != 0 ? type.attributes : attributes, type.nullable,
                type.abbreviation);
    }
}
