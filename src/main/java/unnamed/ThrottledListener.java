/*
 * Does the work a ThrottledRunner runs, with the flags it was enqueued with.
 */
package unnamed;

public interface ThrottledListener {
    void run(PendingWork work, int flags);
}
