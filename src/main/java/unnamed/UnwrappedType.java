/*
 * A type in its final form, a simple or a flexible type, that can be rebuilt with other
 * attributes.
 */
package unnamed;

public abstract class UnwrappedType extends TypeBase {
    public abstract UnwrappedType replace(TypeSet attributes);

    @Override
    public UnwrappedType unwrap() {
        return this;
    }
}
