/*
 * A declaration that other declarations are inside of.
 */
package unnamed;

public interface DeclarationDescriptor extends NamedDeclaration {
}
