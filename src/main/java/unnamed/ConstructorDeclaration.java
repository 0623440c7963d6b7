/*
 * A constructor: a callable declaration whose type parameters are those of its class.
 */
package unnamed;

public interface ConstructorDeclaration extends CallableDeclaration {
}
