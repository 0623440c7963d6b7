/*
 * A class, interface or annotation class: its kind, the declaration around it and its type
 * parameters (TypeParameterRef), which its type constructor carries. The list may be filled after the
 * parameters are made with this class as their owner.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ClassSymbol implements ClassDeclaration, ClassLikeDeclaration {
    private final GenericDeclaration containingDeclaration;
    private final ClassKind kind;
    private final boolean inner;
    private final TypeSet typeSet;
    // A primitive class such as Int, and for an inline class the type of the one value it wraps.
    public boolean primitive;
    public KotlinType underlyingType;

    public ClassSymbol(GenericDeclaration containingDeclaration, ClassKind kind, boolean inner, List typeParameters) {
        this.containingDeclaration = containingDeclaration;
        this.kind = kind;
        this.inner = inner;
        this.typeSet = new TypeSet(this, typeParameters, Collections.emptyList());
    }

    public ClassKind getKind() {
        return kind;
    }

    @Override
    public GenericDeclaration getContainingDeclaration() {
        return containingDeclaration;
    }

    @Override
    public boolean isInner() {
        return inner;
    }

    @Override
    public TypeSet getTypeSet() {
        return typeSet;
    }

    @Override
    public List getTypeParameters() {
        return typeSet.getParameters();
    }

    @Override
    public List getDeclaredTypeParameters() {
        return typeSet.getParameters();
    }
}
