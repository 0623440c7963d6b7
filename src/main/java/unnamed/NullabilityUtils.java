/*
 * Gives a type the nullability asked for; a flexible type gets it on both bounds.
 */
package unnamed;

public final class NullabilityUtils {

    public static UnwrappedType makeNullableAsSpecified(KotlinType type, boolean nullable) {
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) unwrapped;
            return TypeFactory.flexibleType(KotlinTypes.markedNullable(CommonUtils.asPlain(flexible.lowerBound), nullable),
                KotlinTypes.markedNullable(CommonUtils.asPlain(flexible.upperBound), nullable));
        }
        return KotlinTypes.markedNullable(CommonUtils.asPlain(unwrapped), nullable);
    }
}
