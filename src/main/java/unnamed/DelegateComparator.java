/*
 * The ComponentComparator that a ComparatorAdapter wraps.
 */
package unnamed;

import java.util.function.Function;

public final class DelegateComparator extends ComponentComparator {
    public DelegateComparator(String name, Function<Object, Comparable> component) {
        super(name, component);
    }
}
