/*
 * A set of components that share one registry.
 */
package unnamed;

public final class ComponentSet {
    public final Registry registry;

    public ComponentSet(Registry registry) {
        this.registry = registry;
    }
}
