/*
 * A type argument that projects a type with the given kind.
 */
package unnamed;

public class ProjectedArgument implements TypeArgument {
    public final TypeBase type;
    public final ProjectionKind kind;

    public ProjectedArgument(TypeBase type, ProjectionKind kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public boolean isStarProjection() {
        return false;
    }

    @Override
    public TypeBase getType() {
        return type;
    }

    @Override
    public ProjectionKind getKind() {
        return kind;
    }
}
