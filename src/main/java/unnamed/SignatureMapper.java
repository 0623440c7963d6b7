/*
 * Gives the built-ins of a declaration's module and the function whose JVM signature a function
 * takes; MODE is the default mapping mode.
 */
package unnamed;

public final class SignatureMapper {
    public static final int MODE = 0;

    // A function takes the JVM signature of the first function up its overridden chain; null when
    // that is not one of the built-in functions whose parameter Java erases.
    public static FunctionDescriptor mapType(FunctionDescriptor function, TypeMappingMode mode) {
        while (!function.getOverriddenDescriptors().isEmpty()) {
            function = function.getOverriddenDescriptors().get(0);
        }
        String signature = TypeNames.getInternalName(function);
        return ParameterTypes.oneCollectionTypes.contains(signature) || ParameterTypes.parameterShapes.containsKey(signature)
            ? function : null;
    }

    public static MemberScope getMemberScope(Declaration declaration) {
        return MemberScope.BUILT_INS;
    }
}
