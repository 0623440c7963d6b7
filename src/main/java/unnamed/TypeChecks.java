/*
 * Checks on types and type constructors.
 */
package unnamed;

public final class TypeChecks {
    // A type gives at least one argument for each parameter of its constructor.
    public static void verify(KotlinType type) {
        if (type.getArguments().size() < type.getConstructor().getParameters().size()) {
            throw new AssertionError("Number of arguments should not be less than number of parameters: " + type);
        }
    }

    // The type parameter a constructor stands for, or null.
    public static TypeParameterRef getTypeParameter(TypeSet constructor) {
        Declaration declaration = constructor.getDeclaration();
        return declaration instanceof TypeParameterRef ? (TypeParameterRef) declaration : null;
    }

    public static boolean isInlineClass(TypeSet constructor) {
        return constructor.getDeclaration() instanceof ClassSymbol && ((ClassSymbol) constructor.getDeclaration()).underlyingType != null;
    }

    public static boolean isMarkedNullable(TypeNode type) {
        return ((KotlinType) type).isMarkedNullable();
    }

    // Marked nullable, flexible with a nullable upper bound, or a type parameter with a nullable bound.
    public static boolean isNullableType(TypeNode type) {
        KotlinType kotlinType = (KotlinType) type;
        if (kotlinType.isMarkedNullable() || kotlinType.unwrap() instanceof FlexibleType && isNullableType(((FlexibleType) kotlinType.unwrap()).upperBound)) {
            return true;
        }
        TypeParameterRef parameter = getTypeParameter(kotlinType.getConstructor());
        if (parameter != null) {
            for (Object bound : parameter.getUpperBounds()) {
                if (isNullableType((KotlinType) bound)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isPrimitiveType(SimpleTypeNode type) {
        Declaration declaration = ((KotlinType) type).getConstructor().getDeclaration();
        return !isMarkedNullable(type) && declaration instanceof ClassSymbol && ((ClassSymbol) declaration).primitive;
    }
}
