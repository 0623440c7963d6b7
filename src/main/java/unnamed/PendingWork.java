/*
 * A piece of work waiting for a ThrottledRunner. The runner keeps its own copy, so the caller's
 * work stays valid when the runner releases its copy.
 */
package unnamed;

public final class PendingWork {
    public final Object data;
    public boolean released;

    public PendingWork(Object data) {
        this.data = data;
    }

    public static boolean isValid(PendingWork work) {
        return work != null && !work.released;
    }

    public static PendingWork copyOf(PendingWork work) {
        return isValid(work) ? new PendingWork(work.data) : null;
    }

    public static void release(PendingWork work) {
        if (work != null) {
            work.released = true;
        }
    }
}
