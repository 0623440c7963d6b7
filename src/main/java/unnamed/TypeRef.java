/*
 * A type constructor: the declaration a type stands for and that declaration's type parameters.
 */
package unnamed;

import java.util.List;

public interface TypeRef {
    Classifier getDeclaration();

    List getParameters();
}
