/*
 * A type that is not flexible: one constructor applied to its arguments.
 */
package unnamed;

public abstract class SimpleType extends UnwrappedType implements SimpleTypeNode {
    @Override
    public abstract SimpleType replace(TypeSet attributes);
}
