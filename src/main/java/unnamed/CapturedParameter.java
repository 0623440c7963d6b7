/*
 * A type parameter of an outer class or function, taken over by an inner or local declaration:
 * the same name, variance and bounds, owned by that declaration and counted after its own
 * declaredCount parameters.
 */
package unnamed;

public final class CapturedParameter extends ClassRef {
    public final ClassRef original;
    public final int declaredCount;

    public CapturedParameter(ClassRef original, ClassDeclaration owner, int declaredCount) {
        super(owner, original.getName(), original.getDeclaredKind(), original.getUpperBounds());
        this.original = original;
        this.declaredCount = declaredCount;
    }
}
