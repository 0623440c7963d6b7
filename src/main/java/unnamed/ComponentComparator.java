/*
 * Orders values by one component of theirs, in the component's natural order, and prints as its
 * name.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.function.Function;

public class ComponentComparator implements Comparator<Object>, Serializable {
    public final String name;
    public final Function<Object, Comparable> component;

    public ComponentComparator(String name, Function<Object, Comparable> component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public int compare(Object left, Object right) {
        return component.apply(left).compareTo(component.apply(right));
    }

    @Override
    public String toString() {
        return name;
    }
}
