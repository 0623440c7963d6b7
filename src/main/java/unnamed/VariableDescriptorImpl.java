/*
 * The base of variables and parameters: the declaration they belong to, annotations, name and
 * type; the source is not kept. A variable has no value parameters and overrides nothing.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class VariableDescriptorImpl implements VariableDescriptor {
    private final DeclarationDescriptor containingDeclaration;
    private final Annotations annotations;
    private final NameRef name;
    private final KotlinType type;

    public VariableDescriptorImpl(DeclarationDescriptor containingDeclaration, Annotations annotations, NameRef name, KotlinType type,
            SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
    }

    public DeclarationDescriptor getBaseDescriptor() {
        return containingDeclaration;
    }

    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    public NameRef getName() {
        return name;
    }

    public KotlinType getType() {
        return type;
    }

    public VariableDescriptor getOriginal() {
        return this;
    }

    @Override
    public List getValueParameters() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends CallableDescriptor> getOverriddenDescriptors() {
        return Collections.emptySet();
    }
}
