/*
 * The frame of a task that was dispatched: a caller-frame walk stops here.
 */
package unnamed;

public class DispatchedFrame extends CallerFrame {

    public DispatchedFrame(CallerFrame callerFrame) {
        super(callerFrame);
    }
}
