/*
 * The annotations of several groups, one group after another.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Chains several AnnotationGroups in array order; isEmpty is true only when every group is empty,
 * and iteration copies all groups' items into one new list.
 */
public final class CombinedAnnotationGroup implements AnnotationGroup {
    private final AnnotationGroup[] groups;

    public CombinedAnnotationGroup(AnnotationGroup[] groups) {
        this.groups = groups;
    }

    @Override
    public boolean isEmpty() {
        for (AnnotationGroup group : groups) {
            if (!group.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Iterator iterator() {
        // Copied up front, so the iterator reflects the groups as of this call.
        List items = new ArrayList();
        for (AnnotationGroup group : groups) {
            for (Object item : group) {
                items.add(item);
            }
        }
        return items.iterator();
    }
}
