/*
 * The annotations attribute of a type's attribute set.
 */
package unnamed;

public final class Projection {
    public final AnnotationGroup annotations;

    public Projection(AnnotationGroup annotations) {
        this.annotations = annotations;
    }
}
