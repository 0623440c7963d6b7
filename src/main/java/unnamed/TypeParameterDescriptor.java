/*
 * The type parameters of a classifier, read by position.
 */
package unnamed;

public interface TypeParameterDescriptor {
}
