/*
 * Reads the annotations that an attribute set holds, none when it has no annotations attribute.
 */
package unnamed;

public final class AnnotationAccess {
    public static AnnotationGroup of(TypeSet attributes) {
        Projection projection = attributes.entries.get(TypeSet.REGISTRY.idOf(Projection.class));
        return projection == null ? Annotations.EMPTY : projection.annotations;
    }
}
