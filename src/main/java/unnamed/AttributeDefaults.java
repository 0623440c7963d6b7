/*
 * The shared type factory through which simple types are built (Util.simpleType).
 */
package unnamed;

public enum AttributeDefaults {
    DEFAULT
}
