/*
 * Visits declarations with a value it carries and gives a result.
 */
package unnamed;

public interface DeclarationDescriptorVisitor {
    Object visitValueParameterDescriptor(ValueParameterDescriptor descriptor, Object data);
}
