package listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.product.inquiry.Event_Report_Activity;

/**
 * Pull-to-refresh of the event report: loads the report again.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final int id;
    public final Event_Report_Activity activity;

    public RefreshListener(int id, Event_Report_Activity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.callAsyncTask();
    }
}
