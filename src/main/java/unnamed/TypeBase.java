/*
 * A type that can be the type of a type argument.
 */
package unnamed;

public abstract class TypeBase extends KotlinType {
}
