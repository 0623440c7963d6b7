/*
 * A value that its supplier makes on the first read of value and that is kept from then on.
 */
package unnamed;

public final class LazyValue {
    private ValueSupplier initializer;
    private Object value;

    public LazyValue(ValueSupplier initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
