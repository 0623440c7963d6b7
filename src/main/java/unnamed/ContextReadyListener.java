/*
 * Waits for the React host's context on behalf of an alert job and attaches the job to it, unless
 * the job has since moved on from the run it waits for.
 */
package unnamed;

import android.app.job.JobParameters;

import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.bridge.ReactContext;
import com.jalvobex.app.AlertJob;

public final class ContextReadyListener implements ReactInstanceEventListener {
    private final AlertJob job;
    private final JobParameters params;

    public ContextReadyListener(AlertJob job, JobParameters params) {
        this.job = job;
        this.params = params;
    }

    @Override
    public void onReactContextInitialized(ReactContext context) {
        if (job.jobParams == params) {
            job.attachToContext(context);
        }
    }
}
