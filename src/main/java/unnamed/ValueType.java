/*
 * The value type that an annotation entry of a record or field carries.
 */
package unnamed;

public enum ValueType {
    BOOLEAN
}
