package dispatcher;

import android.content.Context;
import android.content.Intent;

import com.firebase.jobdispatcher.GooglePlayReceiver;

/**
 * Builds the scheduler broadcast for an action ("CANCEL_ALL", or "CANCEL_TASK" with extra "tag");
 * callers add the extras and send it, and GooglePlayReceiver carries it out on the JobScheduler.
 */
public class JobDispatcherHelper {

    private final Context context;

    public JobDispatcherHelper(Context context) {
        this.context = context;
    }

    public Intent createIntent(String action) {
        Intent intent = new Intent(context, GooglePlayReceiver.class);
        intent.putExtra("scheduler_action", action);
        return intent;
    }
}
