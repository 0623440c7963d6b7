/*
 * Told when its owner closes or resets.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onClose();

    void onReset();
}
