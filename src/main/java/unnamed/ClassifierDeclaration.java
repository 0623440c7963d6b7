/*
 * A declaration that names a type; its TypeSet is the type constructor with its parameters.
 */
package unnamed;

public interface ClassifierDeclaration extends GenericDeclaration {
    TypeSet getTypeSet();
}
