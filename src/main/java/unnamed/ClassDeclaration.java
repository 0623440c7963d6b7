/*
 * A classifier with type parameters, such as a class: getTypeParameters gives all that its type
 * arguments pair with, getDeclaredTypeParameters its own; an inner one also takes those of the
 * class around it.
 */
package unnamed;

import java.util.List;

public interface ClassDeclaration extends Classifier, GenericDeclaration {
    List getTypeParameters();

    List getDeclaredTypeParameters();

    boolean isInner();
}
