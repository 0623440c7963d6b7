/*
 * Steps from a declaration to the one that holds it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public enum ParentFunctions implements Function1 {
    CONTAINING_DECLARATION;

    @Override
    public Object invoke(Object declaration) {
        return ((GenericDeclaration) declaration).getContainingDeclaration();
    }
}
