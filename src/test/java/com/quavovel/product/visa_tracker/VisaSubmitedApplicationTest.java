package com.quavovel.product.visa_tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.quavovel.product.intranet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The submitted applications, reached from the tracker's drawer, and their bulk update. */
public class VisaSubmitedApplicationTest extends VisaTestBase {

    @Test
    public void tickedSubmittedApplicationsAreCompleted() {
        VisaTrackerActivity tracker = loggedIn();
        ((NavigationView) tracker.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.submitedApplication, 0);
        Intent next = shadowOf(tracker).getNextStartedActivity();
        VisaSubmited_Application activity = Robolectric.buildActivity(VisaSubmited_Application.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, rows(list).size());
        assertEquals("PNR: RV2405004", text(rows(list).get(0), R.id.txt_visa_pnr));
        assertEquals("Submitted", text(rows(list).get(0), R.id.txt_visa_status));

        rows(list).get(0).findViewById(R.id.chk_visa).performClick();
        activity.findViewById(R.id.btn_update).performClick();
        waitFor(() -> "1 application(s) updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> rows(list).size() == 1);

        assertEquals("PNR: RV2405005", text(rows(list).get(0), R.id.txt_visa_pnr));
        assertEquals("Completed", server.store.find("visaApplications", "id", "504").get("currentStatus").getAsString());
        assertEquals(3, server.store.find("visaApplications", "id", "505").get("currentStatusId").getAsInt());
    }
}
