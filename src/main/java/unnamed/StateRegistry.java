/*
 * The saved-state registry of a hosting activity.
 */
package unnamed;

public final class StateRegistry {
}
