/*
 * The state a hosting activity keeps for its root view.
 */
package unnamed;

public final class RootStateHolder {
}
