/*
 * A class.
 */
package unnamed;

public interface ClassDescriptor {
}
