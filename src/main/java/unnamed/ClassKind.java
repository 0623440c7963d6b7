/*
 * The kinds of class declaration.
 */
package unnamed;

public enum ClassKind {
    CLASS,
    INTERFACE,
    ANNOTATION_CLASS
}
