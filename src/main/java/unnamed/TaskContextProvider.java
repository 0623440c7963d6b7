/*
 * Gives each React context its one TaskContext.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;
import java.util.WeakHashMap;

public final class TaskContextProvider {
    /**
     * Weak keys let a React context be garbage-collected once nothing else holds it, and its entry
     * then goes too.
     */
    private static final Map<ReactContext, TaskContext> CONTEXTS = new WeakHashMap<>();

    /**
     * Synchronized because WeakHashMap is not thread-safe.
     */
    public static synchronized TaskContext forContext(ReactContext context) {
        return CONTEXTS.computeIfAbsent(context, key -> new TaskContext());
    }
}
