/*
 * A declaration that sits inside another one (a class, a function, a package...).
 */
package unnamed;

public interface GenericDeclaration {
    GenericDeclaration getContainingDeclaration();
}
