/*
 * The frame of a task started without dispatching; it keeps the context and state to restore when
 * it resumes.
 */
package unnamed;

public class UndispatchedFrame extends CallerFrame {
    public ExecutionContext savedContext;
    public Object savedState;

    public UndispatchedFrame(CallerFrame callerFrame) {
        super(callerFrame);
    }

    public void saveContext(ExecutionContext context, Object state) {
        savedContext = context;
        savedState = state;
    }
}
