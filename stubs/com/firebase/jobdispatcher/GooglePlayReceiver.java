package com.firebase.jobdispatcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stands in for firebase-jobdispatcher's GooglePlayReceiver (com.firebase:firebase-jobdispatcher is not
 * served): receives the scheduler broadcasts made by dispatcher.JobDispatcherHelper and hands them on to
 * Android's own JobScheduler. "CANCEL_ALL" cancels every job of the app, "CANCEL_TASK" the jobs whose
 * extras carry the intent's "tag".
 */
public class GooglePlayReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        String action = intent.getStringExtra("scheduler_action");
        if ("CANCEL_ALL".equals(action)) {
            jobScheduler.cancelAll();
        } else if ("CANCEL_TASK".equals(action)) {
            String tag = intent.getStringExtra("tag");
            for (JobInfo pending : jobScheduler.getAllPendingJobs()) {
                if (tag != null && tag.equals(pending.getExtras().getString("tag"))) {
                    jobScheduler.cancel(pending.getId());
                }
            }
        }
    }
}
