/*
 * The built-in collection functions whose value parameter Java erases: their names, those whose
 * parameter becomes a collection, and for the rest what they give back for a wrong argument.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Fills three static tables once, when the class loads, about collection functions whose value
 * parameter Java erases: the bare names in collectionTypes, the owner-qualified bulk functions in
 * oneCollectionTypes, and the wrong-argument result in parameterShapes for the single-value ones.
 */
public final class ParameterTypes {
    public static final Set<NameRef> collectionTypes = new HashSet<>();
    /**
     * Keys join a slash-separated JVM class name and a function name with a dot, as in
     * java/util/Collection.removeAll.
     */
    public static final Set<String> oneCollectionTypes = new HashSet<>(Arrays.asList(
        "java/util/Collection.containsAll", "java/util/Collection.removeAll", "java/util/Collection.retainAll"));
    /**
     * No key here is also in oneCollectionTypes, so a qualified name falls in at most one of the
     * two tables.
     */
    public static final Map<String, ParameterShape> parameterShapes = new HashMap<>();

    static {
        parameterShapes.put("java/util/Collection.contains", ParameterShape.FALSE);
        parameterShapes.put("java/util/Collection.remove", ParameterShape.FALSE);
        parameterShapes.put("java/util/List.indexOf", ParameterShape.INDEX);
        parameterShapes.put("java/util/List.lastIndexOf", ParameterShape.INDEX);
        parameterShapes.put("java/util/Map.containsKey", ParameterShape.FALSE);
        parameterShapes.put("java/util/Map.containsValue", ParameterShape.FALSE);
        parameterShapes.put("java/util/Map.get", ParameterShape.NULL);
        parameterShapes.put("java/util/Map.remove", ParameterShape.NULL);
        // Names carry no owner, so Collection.remove and Map.remove add one equal NameRef and the
        // set ends with ten entries.
        for (String name : new String[]{"containsAll", "removeAll", "retainAll", "contains", "remove", "indexOf",
                "lastIndexOf", "containsKey", "containsValue", "get"}) {
            collectionTypes.add(new NameRef(name));
        }
    }
}
