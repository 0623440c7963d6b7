/*
 * Gives the built-ins of a declaration's module and the function whose JVM signature a function
 * takes; MODE is the default mapping mode.
 */
package unnamed;

public final class SignatureMapper {
    public static final int MODE = 0;

    // A function takes the JVM signature of the first function up its overridden chain.
    public static FunctionDescriptor mapType(FunctionDescriptor function, TypeMappingMode mode) {
        while (!function.getOverriddenDescriptors().isEmpty()) {
            function = function.getOverriddenDescriptors().get(0);
        }
        return function;
    }

    public static MemberScope getMemberScope(Declaration declaration) {
        return MemberScope.BUILT_INS;
    }
}
