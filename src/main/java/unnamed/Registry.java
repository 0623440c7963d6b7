/*
 * Keeps values under keys, such as a component under a (scope, type) Pair.
 */
package unnamed;

import java.util.HashMap;

public final class Registry extends HashMap<Object, Object> {
}
