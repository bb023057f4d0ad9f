package scheduler;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import service.LocationTrackerJobService;

/**
 * Schedules the location job (service.LocationTrackerJobService) under the tag "OneTimeTag", once an
 * hour, on Android's JobScheduler. A job already scheduled under the tag is kept, not replaced; the job
 * cancels itself after the punch day (JobDispatcherHelper "CANCEL_ALL"/"CANCEL_TASK").
 */
public class PunchJobScheduler {

    public static final String TAG = "OneTimeTag";

    public static void schedule(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo pending : jobScheduler.getAllPendingJobs()) {
            if (TAG.equals(pending.getExtras().getString("tag"))) {
                return;
            }
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString("tag", TAG);
        jobScheduler.schedule(new JobInfo.Builder(TAG.hashCode(),
                new ComponentName(context, LocationTrackerJobService.class))
                .setPeriodic(60 * 60 * 1000L)
                .setExtras(extras)
                .build());
    }
}
