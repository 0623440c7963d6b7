/*
 * Type helpers: nullability, star projections and searching a type and its arguments for a type
 * that a predicate accepts.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class KotlinTypes {
    // Makes the type nullable when nullable is true, else leaves it as it is: an alias never takes
    // away a type's ?.
    public static PlainType withNullability(PlainType type, boolean nullable) {
        return nullable ? markedNullable(type, true) : type;
    }

    // Gives the type exactly the nullability asked for.
    public static PlainType markedNullable(PlainType type, boolean nullable) {
        return type.nullable == nullable ? type : type.copy(type.arguments, type.attributes, nullable, type.abbreviation);
    }

    // withNullability for a type that may not be plain: only a type made nullable is read as plain.
    public static TypeBase adjustNullability(TypeBase type, boolean nullable) {
        return nullable ? markedNullable(CommonUtils.asPlain(type), true) : type;
    }

    // The star projection for a parameter reads as its first upper bound.
    public static TypeArgument starProjection(TypeParameterRef parameter) {
        List bounds = parameter.getUpperBounds();
        return new ProjectedArgument(bounds.isEmpty() ? null : (TypeBase) bounds.get(0), ProjectionKind.OUT) {
            @Override
            public boolean isStarProjection() {
                return true;
            }
        };
    }

    // visited is the set of types already searched, null for a new search.
    public static boolean contains(KotlinType type, Function1 predicate, Set visited) {
        UnwrappedType unwrapped = type.unwrap();
        if (visited == null) {
            visited = new HashSet();
        }
        if (!visited.add(unwrapped)) {
            return false;
        }
        if (Boolean.TRUE.equals(predicate.invoke(unwrapped))) {
            return true;
        }
        for (Object argument : unwrapped.getArguments()) {
            TypeArgument typeArgument = (TypeArgument) argument;
            if (!typeArgument.isStarProjection() && contains(typeArgument.getType(), predicate, visited)) {
                return true;
            }
        }
        return false;
    }
}
