package com.quavovel.product.visa_tracker;

import android.Manifest;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;
import com.quavovel.product.intranet.StubServerTest;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import helper.PrefManager;
import stubserver.Store;

/** The visa jobs' setting: the stub server, employee 100234 logged in to the app with the visa flag, the device's fix. */
public abstract class VisaTestBase extends StubServerTest {

    static final String PASSWORD = "Visa@2024";

    /** waitFor looks before it runs the main looper. */
    protected VisaTestBase() {
        super(false, null);
    }

    @Before
    public void signIn() {
        login("100234");
        locate(19.07, 72.87, false);
    }

    /** Opens the tracker as a returning visa user does: the stored password logs in, the pending list loads. */
    static VisaTrackerActivity loggedIn() {
        PrefManager.putBoolean("visa_dialog_show", true);
        PrefManager.putString("visa_password", PASSWORD);
        VisaTrackerActivity activity = Robolectric.buildActivity(VisaTrackerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null);
        return activity;
    }

    /** Today's visa punch of 100234, not punched out yet. */
    JsonObject openPunch(String id) {
        JsonObject punch = new JsonObject();
        punch.addProperty("PunchId", id);
        punch.addProperty("EmpCode", "100234");
        punch.addProperty("Date", Store.now("yyyy-MM-dd"));
        punch.addProperty("PunchIn", "09:30:00");
        punch.addProperty("PunchOut", "");
        server.store.list("visaPunches").add(punch);
        return punch;
    }

    /** The device's GPS is on with this fix. */
    static void locate(double latitude, double longitude, boolean mock) {
        gps(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location(latitude, longitude, System.currentTimeMillis(), mock));
    }

    /** The list's row views, laid out as on a phone screen. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Whether a shown view below root has this text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
