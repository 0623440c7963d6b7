/*
 * A function over a registry. Kind 24, the one in use, looks up each element paired with the
 * argument: apply(e) is the registry's value for Pair(argument, e), or null.
 */
package unnamed;

import java.util.function.Function;

public final class TaggedCall implements Function<Object, Object> {
    public final Registry registry;
    public final int kind;
    public final Object argument;

    public TaggedCall(Registry registry, int kind, Object argument) {
        this.registry = registry;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object apply(Object element) {
        return registry.lookup(new Pair(argument, element));
    }
}
