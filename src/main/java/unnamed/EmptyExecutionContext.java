/*
 * The context with no elements.
 */
package unnamed;

public final class EmptyExecutionContext extends ExecutionContext {
    public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();

    private EmptyExecutionContext() {
    }
}
