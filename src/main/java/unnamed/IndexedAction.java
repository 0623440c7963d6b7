/*
 * Work an alert job posts for later; 0 is the only kind: the job's time is up, so it lets go of
 * everything and finishes.
 */
package unnamed;

import android.app.job.JobParameters;

import com.jalvobex.app.AlertJob;

public final class IndexedAction implements Runnable {
    private final AlertJob job;
    private final JobParameters params;

    public IndexedAction(AlertJob job, int kind, JobParameters params) {
        this.job = job;
        this.params = params;
    }

    @Override
    public void run() {
        job.releaseResources();
        job.jobFinished(params, false);
    }
}
