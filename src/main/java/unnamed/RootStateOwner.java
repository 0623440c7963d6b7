/*
 * Reaches the state a hosting activity keeps for its root.
 */
package unnamed;

public interface RootStateOwner {
    RootStateHolder getRootStateHolder();
}
