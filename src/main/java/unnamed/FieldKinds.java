/*
 * The kind of value a record field holds.
 */
package unnamed;

public enum FieldKinds {
    BOOLEAN
}
