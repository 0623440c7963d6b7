/*
 * A Kotlin type: its constructor, its type arguments, whether it is marked nullable and its
 * attribute set, whose annotations attribute gives the type's annotations.
 */
package unnamed;

import java.util.List;

public abstract class KotlinType implements TypeWithArguments {
    public abstract TypeSet getConstructor();

    public abstract List getArguments();

    public abstract boolean isMarkedNullable();

    public abstract TypeSet getAttributes();

    public abstract UnwrappedType unwrap();

    public AnnotationGroup getAnnotations() {
        return AnnotationAccess.of(getAttributes());
    }
}
