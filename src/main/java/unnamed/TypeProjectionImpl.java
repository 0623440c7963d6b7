/*
 * A type argument made from a type and a variance, or from a type parameter, which it projects
 * invariantly as the parameter's own type. A null variance gives a null kind.
 */
package unnamed;

public final class TypeProjectionImpl extends ProjectedArgument {

    public TypeProjectionImpl(KotlinType type, Variance variance) {
        super(type.unwrap(), variance == null ? null : variance.kind());
    }

    public TypeProjectionImpl(TypeParameterRef typeParameter) {
        super(typeParameter.getDefaultType(), ProjectionKind.INVARIANT);
    }
}
