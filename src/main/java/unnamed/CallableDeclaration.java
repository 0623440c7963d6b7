/*
 * A function, constructor or property: a declaration that has its own type parameters.
 */
package unnamed;

import java.util.List;

public interface CallableDeclaration extends GenericDeclaration {
    List getTypeParameters();
}
