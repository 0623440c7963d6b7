/*
 * Marks an expanded type with the type-alias application it came from.
 */
package unnamed;

public final class TypeTools {
    public static PlainType withAbbreviation(PlainType type, PlainType abbreviation) {
        return Helpers.isError(type) ? type : type.copy(type.arguments, type.attributes, type.nullable, abbreviation);
    }
}
