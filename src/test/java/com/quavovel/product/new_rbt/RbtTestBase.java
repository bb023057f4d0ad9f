package com.quavovel.product.new_rbt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;
import com.quavovel.product.intranet.StubServerTest;
import com.quavovel.product.rbt.RBT_Activity;
import com.quavovel.product.rbt.RbtPunchinActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.api.CommonUtils;

/** Stub server and an RBT user signed in through the login screen and the RBT tile, for the RBT area's tests. */
public abstract class RbtTestBase extends StubServerTest {

    protected DashboardActivity dashboard;
    /** The RBT home that the tile opened at sign-in. */
    protected RBT_Activity home;

    @Before
    public void signedIn() {
        CommonUtils.leadBins.clear();
        signIn("100234");
    }

    /** Logs in, taps the RBT tile and punches in (with a fix, and the punch sound played); RBT_Activity stores the user's RBT prefs from its calendar reply. */
    protected void signIn(String empCode) {
        fix(19.1136, 72.8697);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        dashboard = login(empCode);
        click(dashboard.findViewById(R.id.tabrbt));
        RbtPunchinActivity punchIn = next(dashboard, RbtPunchinActivity.class);
        waitFor(() -> !text(punchIn, R.id.txtname).isEmpty());
        click(punchIn.findViewById(R.id.btnpunchin));
        home = next(punchIn, RBT_Activity.class);
        waitFor(() -> home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** The lead list, opened from the RBT home's drawer. */
    protected Rbt_LeadList_Activity leads() {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.leads1, 0);
        return next(home, Rbt_LeadList_Activity.class);
    }

    protected JsonObject lead(String id) {
        return server.store.find("rbtLeads", "PKSalesInfoId", id);
    }

    protected String stageValue(String id, String key) {
        JsonElement value = lead(id).getAsJsonObject("stage").get(key);
        return value == null ? null : value.getAsString();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Waits for a framework or AppCompat alert whose title or message contains the text. */
    protected static Dialog waitForAlert(String text) {
        waitFor(() -> alertText(ShadowDialog.getLatestDialog()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    protected static String alertText(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        if (dialog instanceof AlertDialog) {
            return shadowOf((AlertDialog) dialog).getTitle() + " | " + shadowOf((AlertDialog) dialog).getMessage();
        }
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        return (title == null ? "" : title.getText()) + " | " + (message == null ? "" : message.getText());
    }

    protected static void pressOk(Dialog dialog) {
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        }
        idle();
    }
}
