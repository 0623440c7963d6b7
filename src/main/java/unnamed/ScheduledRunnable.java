/*
 * The two steps of a ThrottledRunner's run. Kind 1 hands the run to the runner's executor; kind 0
 * is the run: it takes the pending work, marks the runner running from now, gives the work to the
 * listener when it should run, then releases it and tells the runner it finished.
 */
package unnamed;

import android.os.SystemClock;

public final class ScheduledRunnable implements Runnable {
    // The runner's state while a run is under way (ordinal 2).
    private static final int RUNNING = 3;
    public final ThrottledRunner runner;
    public final int kind;

    public ScheduledRunnable(ThrottledRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            runner.executor.execute(runner.runnable);
            return;
        }
        long now = SystemClock.uptimeMillis();
        PendingWork work;
        int flags;
        synchronized (runner) {
            work = runner.pending;
            flags = runner.pendingFlags;
            runner.pending = null;
            runner.pendingFlags = 0;
            runner.state = RUNNING;
            runner.lastStartTime = now;
        }
        try {
            if (ThrottledRunner.shouldRun(work, flags)) {
                runner.listener.run(work, flags);
            }
        } finally {
            PendingWork.release(work);
            runner.onFinished();
        }
    }
}
