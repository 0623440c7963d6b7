/*
 * Fails a choice among a fixed set of cases that met none of them.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenBranches {
    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
