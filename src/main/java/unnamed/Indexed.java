/*
 * A value that holds indexed elements.
 */
package unnamed;

public interface Indexed {
}
