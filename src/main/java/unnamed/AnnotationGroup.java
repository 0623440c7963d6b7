/*
 * The annotations of a declaration or type, iterated as AnnotationItem.
 */
package unnamed;

public interface AnnotationGroup extends Iterable {
    boolean isEmpty();
}
