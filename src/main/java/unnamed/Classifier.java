/*
 * A declaration that a type constructor can stand for: a class, a type parameter or a type alias.
 */
package unnamed;

public interface Classifier extends Declaration {
}
