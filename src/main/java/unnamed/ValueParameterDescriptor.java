/*
 * A value parameter of a function, which a visitor can visit.
 */
package unnamed;

public interface ValueParameterDescriptor extends VariableDescriptor {
    CallableDescriptor getOriginalFunction();

    Object accept(DeclarationDescriptorVisitor visitor, Object data);
}
