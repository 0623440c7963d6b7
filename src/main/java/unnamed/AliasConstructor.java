/*
 * The type constructor of a type alias.
 */
package unnamed;

public abstract class AliasConstructor extends TypeSet {
}
