/*
 * A declaration with a name.
 */
package unnamed;

public interface NamedDeclaration extends Declaration {
    NameRef getName();
}
