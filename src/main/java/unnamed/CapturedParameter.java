/*
 * A type parameter of an outer class or function, taken over by an inner or local declaration:
 * the same name, variance and bounds, owned by that declaration. The count of the declaration's
 * own parameters is given but not kept.
 */
package unnamed;

public final class CapturedParameter extends TypeParameterRef {
    public final TypeParameterRef original;

    public CapturedParameter(TypeParameterRef original, ClassDeclaration owner, int declaredCount) {
        super(owner, original.getName(), original.getDeclaredKind(), original.getUpperBounds());
        this.original = original;
    }
}
