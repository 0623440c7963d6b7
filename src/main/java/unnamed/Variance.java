/*
 * The variance a type parameter is declared with or a type is projected with; kind() is the
 * projection kind of the same name that type arguments carry.
 */
package unnamed;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    public ProjectionKind kind() {
        return ProjectionKind.valueOf(name());
    }
}
