/*
 * Serves two roles of the type model. As a type constructor it gives the declaration, its type
 * parameters and its supertypes. As the attribute set of a type it holds attributes (Projection)
 * by the id that REGISTRY gives their class. new TypeSet() is an empty attribute set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeSet implements TypeRef {
    public static final AttributeRegistry REGISTRY = new AttributeRegistry();
    public final Map<Integer, Projection> entries = new HashMap<>();
    private final Classifier declaration;
    private final List parameters;
    private final Collection supertypes;

    public TypeSet() {
        this(null, Collections.emptyList(), Collections.emptyList());
    }

    public TypeSet(Classifier declaration, List parameters, Collection supertypes) {
        this.declaration = declaration;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public Declaration getDeclarationDescriptor() {
        return declaration;
    }

    @Override
    public Classifier getDeclaration() {
        return (Classifier) getDeclarationDescriptor();
    }

    @Override
    public List getParameters() {
        return parameters;
    }

    public Collection getSupertypes() {
        return supertypes;
    }

    public BuiltIns getBuiltIns() {
        return SignatureMapper.getMemberScope(declaration);
    }
}
