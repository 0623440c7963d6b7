/*
 * How Java erases the value parameter of a built-in collection function: to a collection, or to
 * Object with or without a generic result.
 */
package unnamed;

public enum ParameterKind {
    ONE_COLLECTION_PARAMETER,
    OBJECT_PARAMETER_NON_GENERIC,
    OBJECT_PARAMETER_GENERIC
}
