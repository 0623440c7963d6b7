/*
 * Throttles runs of pending work with a small state machine guarded by this object's monitor, so a
 * new run starts no earlier than lastStartTime plus MINIMUM_INTERVAL milliseconds. enqueue swaps in
 * a copy of the work, scheduleRun starts a delayed run from the idle state or marks an extra pass
 * when a run is already under way, and onFinished either schedules that extra pass or returns to
 * READY. Delays go through a shared single-thread scheduler, and the run itself is performed by
 * ScheduledRunnable.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ThrottledRunner {
  private static final int DELAYED = 2;
  private static final int EXECUTING_PENDING = 4;
  static final long MINIMUM_INTERVAL = 100;
  private static final int READY = 1;
  public final Executor executor;
  public final ThrottledListener listener;
  public final ScheduledRunnable runnable;
  public final ScheduledRunnable runnableDelayed;
  public PendingWork pending;
  public int pendingFlags;
  public int state;
  public long lastScheduleTime = 0;
  public long lastStartTime;

  public ThrottledRunner(Executor executor, ThrottledListener listener) {
    this.executor = executor;
    this.listener = listener;
    this.runnable = new ScheduledRunnable(this, 0);
    this.runnableDelayed = new ScheduledRunnable(this, 1);
    this.pending = null;
    this.pendingFlags = 0;
    this.state = READY;
    this.lastScheduleTime = 0L;
    this.lastStartTime = 0L;
  }

  /**
   * Work runs when flag bit 1 or bit 4 is set, or when the pending work is valid: flags 5 pass
   * without checking it, while flags 2 depend on isValid alone.
   */
  public static boolean shouldRun(PendingWork pending, int flags) {
    return (flags & 1) == 1
      || (flags & 4) == 4 || PendingWork.isValid(pending);
  }

  public final void runDelayed(long delayMillis) {
    ScheduledRunnable scheduledRunnable = this.runnableDelayed;
    // A positive delay goes to a shared scheduler that is created on first use; zero or a negative
    // delay runs the delayed runnable at once on the calling thread.
    if (delayMillis > 0) {
      synchronized (CommonUtils.class) {
        if (CommonUtils.scheduledExecutor == null) {
          CommonUtils.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        }
      }
      CommonUtils.scheduledExecutor.schedule(scheduledRunnable, delayMillis, TimeUnit.MILLISECONDS);
    } else {
      scheduledRunnable.run();
    }
  }

  public final void onFinished() {
    boolean shouldSchedule;
    long uptimeMillis = SystemClock.uptimeMillis();
    long max;
    synchronized (this) {
      // An extra pass was requested during this run, so the next one starts at lastStartTime+100 or
      // now, whichever is later: with lastStartTime 0 and uptime 5000 the delay is 0.
      if (this.state == EXECUTING_PENDING) {
        max = Math.max(this.lastStartTime + MINIMUM_INTERVAL, uptimeMillis);
        this.lastScheduleTime = uptimeMillis;
        this.state = DELAYED;
        shouldSchedule = true;
      } else {
        this.state = READY;
        max = 0;
        shouldSchedule = false;
      }
    }
    // Scheduling happens after the monitor is released, so a runnable run inline does not hold the
    // lock.
    if (shouldSchedule) {
      runDelayed(max - uptimeMillis);
    }
  }

  public final void scheduleRun() {
    long uptimeMillis = SystemClock.uptimeMillis();
    boolean shouldSchedule;
    long max;
    synchronized (this) {
      if (!shouldRun(this.pending, this.pendingFlags)) {
        return;
      }
      // Ordinal 0 starts a delayed run; ordinal 2 turns into EXECUTING_PENDING so that onFinished
      // runs once more; any other state leaves it unchanged.
      int stateOrdinal = IntEnums.ordinal(this.state);
      if (stateOrdinal != 0) {
        if (stateOrdinal == 2) {
          this.state = EXECUTING_PENDING;
        }
        max = 0;
        shouldSchedule = false;
      } else {
        max = Math.max(this.lastStartTime + MINIMUM_INTERVAL, uptimeMillis);
        this.lastScheduleTime = uptimeMillis;
        this.state = DELAYED;
        shouldSchedule = true;
      }
    }
    if (shouldSchedule) {
      runDelayed(max - uptimeMillis);
    }
  }

  public final boolean enqueue(PendingWork pending, int flags) {
    if (!shouldRun(pending, flags)) {
      return false;
    }
    PendingWork old;
    synchronized (this) {
      old = this.pending;
      // A copy is stored, and the replaced work is released only after the lock is released.
      this.pending = PendingWork.copyOf(pending);
      this.pendingFlags = flags;
    }
    PendingWork.release(old);
    return true;
  }
}
