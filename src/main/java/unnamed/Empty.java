/*
 * The result of a call that gives nothing.
 */
package unnamed;

public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
