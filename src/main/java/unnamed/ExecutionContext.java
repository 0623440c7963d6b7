/*
 * The context a task runs in: elements found by key. An element is itself a context of one
 * element; plus joins two contexts, the right one's element winning for a shared key. A copyable
 * element gives a copy of itself to each child task.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class ExecutionContext {
    final Map<Object, ExecutionContext> elements = new LinkedHashMap<>();

    protected ExecutionContext() {
    }

    public ExecutionContext(Object key) {
        elements.put(key, this);
    }

    public ExecutionContext get(Object key) {
        return elements.get(key);
    }

    // Runs operation over the elements in order, from initial.
    public Object fold(Object initial, BiFunction<Object, ExecutionContext, Object> operation) {
        Object result = initial;
        for (ExecutionContext element : elements.values()) {
            result = operation.apply(result, element);
        }
        return result;
    }

    public ExecutionContext plus(ExecutionContext other) {
        ExecutionContext sum = new ExecutionContext();
        sum.elements.putAll(elements);
        for (Map.Entry<Object, ExecutionContext> entry : other.elements.entrySet()) {
            sum.elements.remove(entry.getKey());
            sum.elements.put(entry.getKey(), entry.getValue());
        }
        return sum;
    }

    public boolean isCopyable() {
        return false;
    }

    public ExecutionContext copyForChild() {
        return this;
    }
}
