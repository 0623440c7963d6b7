/*
 * A type constructor as a type system sees it.
 */
package unnamed;

public interface TypeConstructor {
}
