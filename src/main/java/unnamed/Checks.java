/*
 * Precondition checks that throw when a state is wrong.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
