/*
 * An annotation found on a Java element, as the declaration helpers hand it on.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
