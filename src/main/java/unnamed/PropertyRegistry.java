/*
 * The app's registry of values by id. One table holds every entry.
 */
package unnamed;

import java.util.Hashtable;

public final class PropertyRegistry {
    public static final Hashtable<Object, Object> table = new Hashtable<>();

    public Object lookup(Object id) {
        return table.get(id);
    }
}
