/*
 * A list of annotations; EMPTY has none.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Backs an AnnotationGroup with a list of AnnotationItem; isEmpty and iteration are answered from
 * that list, and EMPTY shares one empty list.
 */
public final class Annotations implements AnnotationGroup {
    public static final Annotations EMPTY = new Annotations(Collections.emptyList());
    private final List<AnnotationItem> items;

    public Annotations(List<AnnotationItem> items) {
        this.items = items;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator iterator() {
        // Iteration follows the list's order.
        return items.iterator();
    }
}
