/*
 * How a declaration is mapped to its JVM form.
 */
package unnamed;

public enum TypeMappingMode {
    DEFAULT
}
