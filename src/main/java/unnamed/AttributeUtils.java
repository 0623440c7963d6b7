/*
 * Adds annotations to an attribute set: the result keeps every other attribute, and its
 * annotations are the set's own followed by the given ones.
 */
package unnamed;

public final class AttributeUtils {

    public static TypeSet merge(TypeSet attributes, Annotations annotations) {
        AnnotationGroup own = AnnotationAccess.of(attributes);
        AnnotationGroup merged = own.isEmpty() ? annotations
            : annotations.isEmpty() ? own : new CombinedAnnotationGroup(new AnnotationGroup[]{own, annotations});
        TypeSet result = new TypeSet();
        result.entries.putAll(attributes.entries);
        result.entries.put(TypeSet.REGISTRY.idOf(Projection.class), new Projection(merged));
        return result;
    }
}
