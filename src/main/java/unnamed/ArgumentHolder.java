/*
 * An argument that a type check accepts and drops.
 */
package unnamed;

public final class ArgumentHolder {
}
