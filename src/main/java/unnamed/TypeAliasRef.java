/*
 * A type alias: its name, type parameters, the type it is written as (underlying) and that type
 * with every alias in it expanded (expanded), and its own type constructor.
 */
package unnamed;

import java.util.List;

public class TypeAliasRef implements Classifier, NamedDeclaration {
    public final AliasConstructor constructor = new TypeAliasTypeConstructor(this);
    public List typeConstructorParameters;
    public PlainType underlying;
    public PlainType expanded;
    private final NameRef name;

    public TypeAliasRef(NameRef name) {
        this.name = name;
    }

    @Override
    public NameRef getName() {
        return name;
    }

    public PlainType underlyingType() {
        return underlying;
    }

    public PlainType getExpandedType() {
        return expanded;
    }
}
