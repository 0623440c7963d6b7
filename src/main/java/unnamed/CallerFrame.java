/*
 * A frame of a suspended call chain that knows the frame that called it (null at the outermost).
 */
package unnamed;

public class CallerFrame implements ContinuationHandle {
    private final CallerFrame callerFrame;

    public CallerFrame(CallerFrame callerFrame) {
        this.callerFrame = callerFrame;
    }

    public CallerFrame getCallerFrame() {
        return callerFrame;
    }
}
