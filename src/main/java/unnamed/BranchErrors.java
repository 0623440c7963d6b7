/*
 * Raised when a value reaches a branch that none of its cases covers.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class BranchErrors {

    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
