/*
 * A function: its name, its kind (0 declared, 1 fake override, 2 delegated, 3 synthesized), its
 * value and type parameters, the declaration it is in and the functions it overrides.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FunctionDescriptor implements CallableDescriptor, FunctionDeclaration {
    public final List<ValueParameterDescriptor> valueParameters = new ArrayList<>();
    public final List<TypeParameterRef> typeParameters = new ArrayList<>();
    // The declaration the function is declared in, if any.
    public GenericDeclaration containingDeclaration;
    public final List<FunctionDescriptor> overriddenDescriptors = new ArrayList<>();
    // The qualified name of the class the function is declared in, if any.
    public String ownerName;
    private final NameRef name;
    private final int kind;

    public FunctionDescriptor(NameRef name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public NameRef getName() {
        return name;
    }

    public int getKind() {
        return kind;
    }

    @Override
    public List getValueParameters() {
        return valueParameters;
    }

    @Override
    public List<FunctionDescriptor> getOverriddenDescriptors() {
        return overriddenDescriptors;
    }

    @Override
    public List getTypeParameters() {
        return typeParameters;
    }

    @Override
    public GenericDeclaration getContainingDeclaration() {
        return containingDeclaration;
    }
}
