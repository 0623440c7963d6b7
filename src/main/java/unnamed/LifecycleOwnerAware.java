/*
 * Reaches the lifecycle of a hosting activity.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

public interface LifecycleOwnerAware {
    LifecycleRegistry getLifecycleRegistry();
}
