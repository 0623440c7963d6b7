/*
 * A type or type constructor as a type system reads it.
 */
package unnamed;

public interface FunctionLike {
}
