/*
 * The type an inline class type wraps; when that is a type parameter of the class, the type's
 * argument for it.
 */
package unnamed;

public final class InlineClassTypes {

    public static TypeWithArguments getUnderlyingType(KotlinType type) {
        ClassSymbol inlineClass = (ClassSymbol) type.getConstructor().getDeclaration();
        KotlinType underlying = inlineClass.underlyingType;
        int index = inlineClass.getDeclaredTypeParameters().indexOf(underlying.getConstructor().getDeclaration());
        return index < 0 ? underlying : ((TypeArgument) type.getArguments().get(index)).getType();
    }
}
