/*
 * A class, interface or object declaration.
 */
package unnamed;

public interface ClassLikeDeclaration extends ClassifierDeclaration {
}
