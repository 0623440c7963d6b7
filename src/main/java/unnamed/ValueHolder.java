/*
 * A value that a type check passes on unchanged.
 */
package unnamed;

public final class ValueHolder {
}
