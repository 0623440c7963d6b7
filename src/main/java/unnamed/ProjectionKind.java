/*
 * The variance of a type argument or type parameter: invariant, in or out.
 */
package unnamed;

public enum ProjectionKind {
    INVARIANT,
    IN,
    OUT
}
