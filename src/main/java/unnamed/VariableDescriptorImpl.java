/*
 * The base of variables and parameters: the declaration they belong to, annotations, name, type
 * and source. A variable has no value parameters and overrides nothing.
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
    private final SourceElement source;

    public VariableDescriptorImpl(DeclarationDescriptor containingDeclaration, Annotations annotations, NameRef name, KotlinType type,
            SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.source = source;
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

    public SourceElement getSource() {
        return source;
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
