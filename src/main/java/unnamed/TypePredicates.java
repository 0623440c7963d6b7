/*
 * Predicates on types for KotlinTypes.contains: HAS_ALIAS accepts a type whose constructor
 * stands for a type alias or a type parameter, HAS_PARAMETER one that stands for a type alias's
 * own type parameter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public enum TypePredicates implements Function1 {
    HAS_ALIAS,
    HAS_PARAMETER;

    @Override
    public Object invoke(Object type) {
        Declaration declaration = ((KotlinType) type).getConstructor().getDeclaration();
        if (this == HAS_ALIAS) {
            return declaration instanceof FunctionRef || declaration instanceof ClassRef;
        }
        return declaration instanceof ClassRef && ((ClassRef) declaration).owner() instanceof FunctionRef;
    }
}
