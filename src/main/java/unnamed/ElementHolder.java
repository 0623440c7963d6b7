/*
 * An element that a type check passes on unchanged.
 */
package unnamed;

public final class ElementHolder {
}
