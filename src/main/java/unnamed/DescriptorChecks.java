/*
 * Tells whether a declaration is local: declared, itself or through the declarations around it,
 * inside a function or other callable.
 */
package unnamed;

public final class DescriptorChecks {

    public static boolean isLocal(GenericDeclaration declaration) {
        for (GenericDeclaration parent = declaration.getContainingDeclaration(); parent != null; parent = parent.getContainingDeclaration()) {
            if (parent instanceof CallableDeclaration) {
                return true;
            }
        }
        return false;
    }
}
