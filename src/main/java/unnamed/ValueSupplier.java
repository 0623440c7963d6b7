/*
 * Supplies a value on demand; each call may make a new one.
 */
package unnamed;

public interface ValueSupplier {
    Object invoke();
}
