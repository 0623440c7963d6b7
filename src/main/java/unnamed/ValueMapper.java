/*
 * Gives the map of keys to values it keeps.
 */
package unnamed;

import java.util.Map;

public interface ValueMapper {
    Map asMap();
}
