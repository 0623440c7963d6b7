/*
 * Gives each attribute class the id under which attribute sets (TypeSet) keep it; fromList
 * builds an attribute set from attributes.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class AttributeRegistry {
    public final ConcurrentHashMap<Class, Integer> ids = new ConcurrentHashMap<>();

    public int idOf(Class attributeClass) {
        return ids.computeIfAbsent(attributeClass, key -> ids.size());
    }

    public static TypeSet fromList(List<Projection> attributes) {
        TypeSet set = new TypeSet();
        for (Projection attribute : attributes) {
            set.entries.put(TypeSet.REGISTRY.idOf(attribute.getClass()), attribute);
        }
        return set;
    }
}
