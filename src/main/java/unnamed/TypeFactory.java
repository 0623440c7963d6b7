/*
 * Builds the flexible type that lies between two simple types.
 */
package unnamed;

public final class TypeFactory {

    public static UnwrappedType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        return new FlexibleType(lowerBound, upperBound);
    }
}
