/*
 * A callback a target keeps to call later.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface TargetCallback extends Callable<Object> {
}
