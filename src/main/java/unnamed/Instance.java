/*
 * An object that a Factory creates.
 */
package unnamed;

public interface Instance {
}
