/*
 * A function over a registry that looks up each element paired with the argument: apply(e) is the
 * registry's value for Pair(argument, e), or null. Kind 24 is the only kind made, so it is not
 * kept.
 */
package unnamed;

import java.util.function.Function;

public final class TaggedCall implements Function<Object, Object> {
    public final Registry registry;
    public final Object argument;

    public TaggedCall(Registry registry, int kind, Object argument) {
        this.registry = registry;
        this.argument = argument;
    }

    @Override
    public Object apply(Object element) {
        return registry.get(new Pair(argument, element));
    }
}
