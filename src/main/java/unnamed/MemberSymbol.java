/*
 * A function or property of a class: the qualified name of its class, its own name, its value
 * parameters and the members it overrides.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class MemberSymbol {
    public final String ownerName;
    private final String name;
    private final List valueParameters;
    private final Collection overriddenMembers;

    public MemberSymbol(String ownerName, String name, List valueParameters, Collection overriddenMembers) {
        this.ownerName = ownerName;
        this.name = name;
        this.valueParameters = valueParameters;
        this.overriddenMembers = overriddenMembers;
    }

    public String getName() {
        return name;
    }

    public List getValueParameters() {
        return valueParameters;
    }

    public Collection getOverriddenMembers() {
        return overriddenMembers;
    }
}
