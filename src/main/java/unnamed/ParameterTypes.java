/*
 * The built-in collection functions whose value parameter Java erases: their names, those whose
 * parameter becomes a collection, and for the rest what they give back for a wrong argument.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ParameterTypes {
    public static final Set<NameRef> collectionTypes = new HashSet<>();
    public static final Set<String> oneCollectionTypes = Set.of(
        "java/util/Collection.containsAll", "java/util/Collection.removeAll", "java/util/Collection.retainAll");
    public static final Map<String, ParameterShape> parameterShapes = Map.of(
        "java/util/Collection.contains", ParameterShape.FALSE,
        "java/util/Collection.remove", ParameterShape.FALSE,
        "java/util/List.indexOf", ParameterShape.INDEX,
        "java/util/List.lastIndexOf", ParameterShape.INDEX,
        "java/util/Map.containsKey", ParameterShape.FALSE,
        "java/util/Map.containsValue", ParameterShape.FALSE,
        "java/util/Map.get", ParameterShape.NULL,
        "java/util/Map.remove", ParameterShape.NULL);

    static {
        for (String name : new String[]{"containsAll", "removeAll", "retainAll", "contains", "remove", "indexOf",
                "lastIndexOf", "containsKey", "containsValue", "get"}) {
            collectionTypes.add(new NameRef(name));
        }
    }
}
