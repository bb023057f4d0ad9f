package service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;
import com.quavovel.product.intranet.StubServerTest;
import com.quavovel.product.salestracker.PunchInAll;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import app.database.AppDatabaseHelper;
import helper.PrefManager;

/** The background location of a punched-in user: posted by the location job when online, stored offline and uploaded later. */
public class LocationJobTest extends StubServerTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void punchedInUsersLocationReachesTheServerOnlineAndLater() {
        // The job tracks only before 19:00 on the punch day: the test's clock reads 10 in the morning.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(10 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        fix(19.1197, 72.8468);
        DashboardActivity dashboard = login("100234");
        dashboard.findViewById(R.id.tabr_contact).performClick();
        PunchInAll punchIn = next(dashboard, PunchInAll.class);
        waitFor(() -> "100234".equals(((TextView) punchIn.findViewById(R.id.txtempid)).getText().toString()));
        punchIn.findViewById(R.id.btnpunchin).performClick();
        waitFor(punchIn::isFinishing);
        String punchId = PrefManager.getString("emp_punchId");
        JsonArray locations = server.store.list("userLocations");

        runJob();
        waitFor(() -> rows(locations, punchId) == 1);
        JsonObject staff = server.store.find("userLocations", "PunchId", punchId);
        assertEquals("100234", staff.get("EmpCode").getAsString());
        assertEquals("0", staff.get("Type").getAsString());
        assertEquals("19.1197", staff.get("Latitude").getAsString());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        runJob();
        AppDatabaseHelper stored = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        assertEquals(1, rows(stored.getPunchRecords().toString(), punchId));
        assertEquals(1, rows(locations, punchId));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        Robolectric.buildService(SendOfflineDataService.class).create().startCommand(0, 1);
        waitFor(() -> rows(locations, punchId) == 2);
        assertEquals(0, stored.getPunchRecords().length());
    }

    private static void runJob() {
        Robolectric.buildService(LocationTrackerJobService.class).create().get().onStartJob(null);
    }

    private int rows(JsonArray locations, String punchId) {
        synchronized (server.store) {
            return rows(locations.toString(), punchId);
        }
    }

    /** How many rows of the JSON array text carry the punch id. */
    private static int rows(String json, String punchId) {
        return json.split("\"PunchId\":\"" + punchId + "\"", -1).length - 1;
    }
}
