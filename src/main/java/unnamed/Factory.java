/*
 * Creates instances of a class.
 */
package unnamed;

public interface Factory {
    Instance newInstanceOf(Class cls);
}
