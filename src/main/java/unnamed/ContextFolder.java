/*
 * The steps mergeContexts folds contexts with. Kind 2 tells whether any element is copyable; kind
 * 3 adds each element as it is, and kind 4 adds each element, a copyable one as its child copy.
 */
package unnamed;

import java.util.function.BiFunction;

public final class ContextFolder implements BiFunction<Object, ExecutionContext, Object> {
    private final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result, ExecutionContext element) {
        if (kind == 2) {
            return (Boolean) result || element.isCopyable();
        }
        return ((ExecutionContext) result).plus(kind == 4 && element.isCopyable() ? element.copyForChild() : element);
    }
}
