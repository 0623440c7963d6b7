/*
 * Reaches the saved-state registry of a hosting activity.
 */
package unnamed;

public interface HostBridge {
    StateRegistry getSaveStateRegistry();
}
