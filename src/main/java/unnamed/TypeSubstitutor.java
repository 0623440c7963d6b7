/*
 * Replaces types by a substitution that maps type constructors to type arguments.
 */
package unnamed;

import java.util.Map;

public final class TypeSubstitutor {
    public final Map substitution;

    public TypeSubstitutor(Map substitution) {
        this.substitution = substitution;
    }
}
