/*
 * A type as the type-system helpers walk it: a KotlinType or one of its kinds.
 */
package unnamed;

public interface TypeNode {
}
