/*
 * Holds the supplier that makes a value when it is asked for.
 */
package unnamed;

public final class LazyHolder {
    public final ValueSupplier initializer;

    public LazyHolder(ValueSupplier initializer) {
        this.initializer = initializer;
    }
}
