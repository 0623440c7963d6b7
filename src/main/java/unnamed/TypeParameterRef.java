/*
 * A type parameter: its owner (a class, function or type alias), name, declared variance and
 * upper bounds. Its default type is the type that stands for the parameter itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class TypeParameterRef implements Classifier, NamedDeclaration {
    private final Declaration owner;
    private final NameRef name;
    private final ProjectionKind declaredKind;
    private final List upperBounds;
    private final PlainType defaultType;

    public TypeParameterRef(Declaration owner, NameRef name, ProjectionKind declaredKind, List upperBounds) {
        this.owner = owner;
        this.name = name;
        this.declaredKind = declaredKind;
        this.upperBounds = upperBounds;
        this.defaultType = new PlainType(new TypeSet(this, Collections.emptyList(), upperBounds), Collections.emptyList(), false, new TypeSet(), null);
    }

    public Declaration owner() {
        return owner;
    }

    @Override
    public NameRef getName() {
        return name;
    }

    public ProjectionKind getDeclaredKind() {
        return declaredKind;
    }

    public Variance getVariance() {
        return declaredKind == null ? null : Variance.valueOf(declaredKind.name());
    }

    public List getUpperBounds() {
        return upperBounds;
    }

    public PlainType getDefaultType() {
        return defaultType;
    }
}
