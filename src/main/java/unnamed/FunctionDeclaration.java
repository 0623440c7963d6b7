/*
 * A function declaration, as a DeclarationCheck judges it.
 */
package unnamed;

public interface FunctionDeclaration extends CallableDeclaration {
}
