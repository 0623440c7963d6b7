/*
 * One step of a type-alias expansion: the alias, the arguments it is applied to, its parameters
 * mapped to those arguments, and the expansion that met it (parent, null at the top).
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class Lookup {
    public final Lookup parent;
    public final TypeAliasRef alias;
    public final List arguments;
    public final Map substitutions;

    // flags is not used by the expansion.
    public Lookup(Lookup parent, TypeAliasRef alias, List arguments, Map substitutions, int flags) {
        this.parent = parent;
        this.alias = alias;
        this.arguments = arguments;
        this.substitutions = substitutions;
    }

    // True when the alias is this step's or one met earlier in the chain.
    public boolean isRecursive(TypeAliasRef other) {
        return alias == other || parent != null && parent.isRecursive(other);
    }
}
