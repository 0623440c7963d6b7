/*
 * A set of command codes that a session or a player allows.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class RouteSet {
    public final Set<Integer> commands;

    public RouteSet(Collection<Integer> commands) {
        this.commands = new HashSet<>(commands);
    }

    public boolean contains(int command) {
        return commands.contains(command);
    }
}
