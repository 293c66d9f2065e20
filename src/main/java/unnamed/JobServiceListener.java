package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

/**
 * Receives a job service's start, stop-request and intent events; onJobStopRequested answers with
 * a boolean.
 */
public interface JobServiceListener {
    boolean onJobStopRequested(int jobId);

    void onIntentReceived(Intent intent);

    void onJobStarted(JobParameters params);
}
