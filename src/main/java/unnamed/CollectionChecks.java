/*
 * The failure raised when an index counter overflows.
 */
package unnamed;

public final class CollectionChecks {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
