/*
 * Read before the built-in function tables of ParameterTypes are used.
 */
package unnamed;

public final class BuiltinsState {
    public static int marker;
}
