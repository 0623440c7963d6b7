/*
 * One class level of a possibly inner type: the class, its own arguments and the level of the
 * class around it (null when the class is not inner).
 */
package unnamed;

import java.util.List;

public final class ClassTag {
    public final ClassDeclaration declaration;
    public final List arguments;
    public final ClassTag outer;

    public ClassTag(ClassDeclaration declaration, List arguments, ClassTag outer) {
        this.declaration = declaration;
        this.arguments = arguments;
        this.outer = outer;
    }
}
