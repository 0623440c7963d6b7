/*
 * A type argument: a type with its projection kind, or a star projection.
 */
package unnamed;

public interface TypeArgument {
    boolean isStarProjection();

    TypeBase getType();

    ProjectionKind getKind();
}
