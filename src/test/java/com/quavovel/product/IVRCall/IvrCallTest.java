package com.quavovel.product.IVRCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;
import com.quavovel.product.intranet.StubServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.CommonUtils;
import helper.PrefManager;

/** The IVR (Exotel click-to-call) screens, opened from the dashboard tile, against the stub server. */
@Config(qualifiers = "w400dp-h2000dp")
public class IvrCallTest extends StubServerTest {

    private ActivityController<IVR_MainActivity> main;

    @Before
    public void signIn() {
        login("100234");
        CommonUtils.filterAgentId = CommonUtils.filterEmployee = CommonUtils.filterStartDate = CommonUtils.filterEndDate = CommonUtils.filterDirection = "";
    }

    @Test
    public void dashboardTileOpensTheCallLogOfTheAgent() {
        DashboardActivity dashboard = tap(R.id.tabIVRCall);
        Intent splash = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(IVR_Splash_Activity.class.getName(), splash.getComponent().getClassName());

        IVR_Splash_Activity activity = Robolectric.buildActivity(IVR_Splash_Activity.class, splash).setup().get();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IVR_MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CallLog", next.getStringExtra("data"));
        assertTrue(activity.isFinishing());

        IVR_MainActivity home = Robolectric.buildActivity(IVR_MainActivity.class, next).setup().get();
        assertEquals("Asha Rao", text(home, R.id.txt_userName));
        assertEquals("100234@intranet.example", text(home, R.id.txt_userEmailId));
        RecyclerView rows = waitForRows(home, 3);
        assertEquals("1-3 of 3", text(home, R.id.txt_count));
        assertEquals("9876500003", rowText(rows, 0, R.id.txt_name));
        assertEquals("Neha Joshi", rowText(rows, 1, R.id.txt_name));
        assertEquals("2024-05-02 10:15:00", rowText(rows, 2, R.id.txt_date));
    }

    @Test
    public void starOnACallLogRowIsSavedOnTheServer() {
        RecyclerView rows = waitForRows(openIvr(), 3);
        rows.getChildAt(1).findViewById(R.id.img_fav).performClick();
        waitFor(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", customer("502").get("IsStar").getAsString());
        assertFalse("the progress dialog must close", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void contactsListTheAgentsCustomersAndSearchThem() {
        IVR_MainActivity home = openIvr();
        waitForRows(home, 3);
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_contacts);
        RecyclerView rows = waitForRows(home, 3);
        assertEquals("Kiran Shah", rowText(rows, 1, R.id.txt_name));
        assertEquals("9876500001", rowText(rows, 1, R.id.txt_date));

        AutoCompleteTextView search = home.findViewById(R.id.autocomp_search);
        search.requestFocus();
        search.setText("neh");
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && "Neha Joshi".equals(rowText(rows, 0, R.id.txt_name)));
        assertEquals("1-1 of 1", text(home, R.id.txt_count));
        // A search that finds no one says so.
        search.setText("zzz");
        waitFor(() -> home.findViewById(R.id.txt_noData).isShown());
        assertEquals("No Data Found", text(home, R.id.txt_noData));
        // A search of more than one page pages through its matches.
        for (int i = 1; i <= 60; i++) {
            JsonObject guest = customer("503").deepCopy();
            guest.addProperty("CustomerId", String.valueOf(600 + i));
            guest.addProperty("PhoneNo", String.valueOf(9876600000L + i));
            guest.addProperty("Name", String.format("Guest %02d", i));
            server.store.list("ivrCustomers").add(guest);
        }
        search.setText("guest");
        waitFor(() -> "1-50 of 60".equals(text(home, R.id.txt_count)));
        home.findViewById(R.id.img_next).performClick();
        waitFor(() -> "51-60 of 60".equals(text(home, R.id.txt_count)));
        assertEquals(10, rows.getAdapter().getItemCount());
        waitFor(() -> "Guest 51".equals(rowText(rows, 0, R.id.txt_name)));
    }

    @Test
    public void unstarringAFavouriteRemovesIt() {
        IVR_MainActivity home = openIvr();
        waitForRows(home, 3);
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_favorates);
        RecyclerView rows = waitForRows(home, 1);
        assertEquals("Kiran Shah", rowText(rows, 0, R.id.txt_name));
        // A star the server does not save is drawn again.
        JsonObject kiran = customer("501");
        server.store.list("ivrCustomers").remove(kiran);
        rows.getChildAt(0).findViewById(R.id.img_fav).performClick();
        waitFor(() -> shadowOf(((ImageView) rows.getChildAt(0).findViewById(R.id.img_fav)).getDrawable()).getCreatedFromResId() == R.drawable.ic_fav_act);
        server.store.list("ivrCustomers").add(kiran);
        rows.getChildAt(0).findViewById(R.id.img_fav).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        assertEquals("0", customer("501").get("IsStar").getAsString());
    }

    @Test
    public void historyShowsTheCallsTheFilterPicks() {
        IVR_MainActivity home = openIvr();
        waitForRows(home, 3);
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_history);
        RecyclerView rows = waitForRows(home, 3);
        assertEquals("To : Neha Joshi", rowText(rows, 1, R.id.txt_to));
        assertEquals("Incoming Call", rowText(rows, 1, R.id.txt_direction));
        assertEquals("00:02:05", rowText(rows, 2, R.id.txt_play));

        home.findViewById(R.id.fab).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        IVR_Filter_Activity filter = Robolectric.buildActivity(IVR_Filter_Activity.class, next).setup().get();
        assertEquals(View.VISIBLE, filter.findViewById(R.id.linear_layout).getVisibility());
        AutoCompleteTextView employee = filter.findViewById(R.id.autocomp_search);
        waitFor(() -> employee.getAdapter() != null && employee.getAdapter().getCount() == 1);
        employee.setText("Meera Iyer");
        employee.getOnItemClickListener().onItemClick(null, null, 0, 0);
        filter.findViewById(R.id.btn_inbound).performClick();
        filter.findViewById(R.id.btn_applyFilter).performClick();
        assertTrue(filter.isFinishing());

        main.pause().resume();
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && "To : Arjun Menon".equals(rowText(rows, 0, R.id.txt_to)));
        assertEquals("Meera Iyer", rowText(rows, 0, R.id.txt_from));
    }

    @Test
    public void aCallPlacedFromTheDialogShowsInTheCallLog() {
        IVR_MainActivity home = openIvr();
        RecyclerView rows = waitForRows(home, 3);
        home.findViewById(R.id.fab).performClick();
        IVR_Call_Dialog_Activity dialog = Robolectric.buildActivity(IVR_Call_Dialog_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("9820012345", ((EditText) dialog.findViewById(R.id.etx_from)).getText().toString());
        AutoCompleteTextView to = dialog.findViewById(R.id.autoComp_To);
        to.requestFocus();
        to.setText("98765000");
        waitFor(() -> to.getAdapter() != null && to.getAdapter().getCount() == 4);
        to.setText("9876500099");
        dialog.findViewById(R.id.btn_call).performClick();
        waitFor(dialog::isFinishing);
        assertEquals("Call placed, your phone will ring first", ShadowToast.getTextOfLatestToast());
        JsonObject call = last("ivrCalls");
        assertEquals("D1", call.get("DialerId").getAsString());
        assertEquals("9820012345", call.get("md_agent_no").getAsString());

        main.pause().resume();
        waitFor(() -> rows.getAdapter().getItemCount() == 4 && "9876500099".equals(rowText(rows, 0, R.id.txt_name)));
    }

    @Test
    public void customerHistoryShowsTheJourneyAndTheCalls() {
        RecyclerView rows = waitForRows(openIvr(), 3);
        IVR_MainActivity home = main.get();
        rows.getChildAt(1).findViewById(R.id.linear).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("CallLog", next.getStringExtra("fromData"));
        customer("502").addProperty("customer_personal_company", "Joshi & Co");
        IVR_CustomerHistory_Activity history = Robolectric.buildActivity(IVR_CustomerHistory_Activity.class, next).setup().get();
        waitFor(() -> "Joshi & Co".equals(text(history, R.id.txt_companyName)));
        assertEquals("Neha Joshi", text(history, R.id.txt_custName));
        assertEquals(View.GONE, history.findViewById(R.id.img_edit).getVisibility());
        RecyclerView journey = waitForRows(history, 1);
        assertEquals("Pune", rowText(journey, 0, R.id.txt_location));

        history.findViewById(R.id.btn_custLog).performClick();
        waitFor(() -> {
            RecyclerView calls = history.findViewById(R.id.recyclerView);
            return calls != journey && calls.getChildCount() == 1 && "Incoming Call".equals(rowText(calls, 0, R.id.txt_direction));
        });
    }

    @Test
    public void historyStarFollowsTheServerAndTogglesIt() {
        RecyclerView rows = waitForRows(openIvr(), 3);
        rows.getChildAt(1).findViewById(R.id.linear).performClick();
        customer("502").addProperty("IsStar", "1");
        IVR_CustomerHistory_Activity history = Robolectric.buildActivity(IVR_CustomerHistory_Activity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        ImageView star = history.findViewById(R.id.img_fav);
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_active);
        star.performClick();
        waitFor(() -> "0".equals(customer("502").get("IsStar").getAsString()));
        assertEquals(R.drawable.ic_star_border_white, shadowOf(star.getDrawable()).getCreatedFromResId());
        // A star the server does not save goes back.
        server.store.list("ivrCustomers").remove(customer("502"));
        star.performClick();
        assertEquals(R.drawable.ic_star_active, shadowOf(star.getDrawable()).getCreatedFromResId());
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_border_white);
    }

    @Test
    public void editedCustomerDetailsAreSavedAndShownInTheHistory() {
        RecyclerView rows = waitForRows(openIvr(), 3);
        rows.getChildAt(2).findViewById(R.id.linear).performClick();
        ActivityController<IVR_CustomerHistory_Activity> history = Robolectric.buildActivity(IVR_CustomerHistory_Activity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        waitFor(() -> "Shah Exports".equals(text(history.get(), R.id.txt_companyName)));
        history.get().findViewById(R.id.img_edit).performClick();
        IVR_Edit_Profile_Activity edit = Robolectric.buildActivity(IVR_Edit_Profile_Activity.class, shadowOf(history.get()).getNextStartedActivity()).setup().get();
        assertEquals("kiran@shah.example", ((EditText) edit.findViewById(R.id.edt_email)).getText().toString());
        ((EditText) edit.findViewById(R.id.edt_name)).setText("Kiran R Shah");
        edit.findViewById(R.id.txt_extraMobile).performClick();
        ((EditText) edit.findViewById(R.id.edt_mobile_extra)).setText("9876511111");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Customer details saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Kiran R Shah", customer("501").get("Name").getAsString());
        assertEquals("9876511111", customer("501").get("customer_mobile_2").getAsString());
        assertEquals("Mumbai", customer("501").get("Location").getAsString());

        history.pause().resume();
        waitFor(() -> "Kiran R Shah".equals(text(history.get(), R.id.txt_custName)));
    }

    @Test
    public void agentWithoutADialerGetsTheServersAnswerOnCall() {
        server.store.find("ivrAgents", "AgentId", "EXA101").add("UserDialerNumbers", new JsonArray());
        IVR_MainActivity home = openIvr();
        waitForRows(home, 3);
        home.findViewById(R.id.fab).performClick();
        IVR_Call_Dialog_Activity dialog = Robolectric.buildActivity(IVR_Call_Dialog_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((AutoCompleteTextView) dialog.findViewById(R.id.autoComp_To)).setText("9876500001");
        dialog.findViewById(R.id.btn_call).performClick();
        waitFor(() -> "This dialer number is not assigned to you".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void dialValidationStopsBadNumbersBeforeAnyCall() {
        openIvr();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IVR_Call_Dialog_Activity.class).putExtra("toCall", "98765");
        IVR_Call_Dialog_Activity dialog = Robolectric.buildActivity(IVR_Call_Dialog_Activity.class, intent).setup().get();
        AutoCompleteTextView to = dialog.findViewById(R.id.autoComp_To);
        EditText from = dialog.findViewById(R.id.etx_from);
        assertFalse(to.isFocusable());
        int calls = server.store.list("ivrCalls").size();
        dialog.findViewById(R.id.btn_call).performClick();
        assertEquals("Please enter to valid number", to.getError().toString());
        to.setText("");
        dialog.findViewById(R.id.btn_call).performClick();
        assertEquals("Please enter customer number", to.getError().toString());
        to.setText("9876500001;9876500002");
        from.setText("");
        dialog.findViewById(R.id.btn_call).performClick();
        assertEquals("Please enter your number", from.getError().toString());
        from.setText("98200;12345678");
        dialog.findViewById(R.id.btn_call).performClick();
        assertEquals("Please enter from valid number", from.getError().toString());
        idle();
        assertEquals(calls, server.store.list("ivrCalls").size());
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void editValidationKeepsBadEmailsAndNumbersFromTheServer() {
        openIvr();
        IVRCall_Bin customer = new IVRCall_Bin();
        customer.setId("503");
        customer.setTo("9876500003");
        customer.setSource("C2C");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IVR_Edit_Profile_Activity.class).putExtra("data", customer);
        IVR_Edit_Profile_Activity edit = Robolectric.buildActivity(IVR_Edit_Profile_Activity.class, intent).setup().get();
        EditText email = edit.findViewById(R.id.edt_email);
        EditText mobile2 = edit.findViewById(R.id.edt_mobile_extra);
        email.setText("not-an-email");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter valid Email", email.getError().toString());
        email.setText("");
        edit.findViewById(R.id.txt_extraMobile).performClick();
        mobile2.setText("12345");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter valid Phone Number", mobile2.getError().toString());
        idle();
        assertFalse(edit.isFinishing());
        assertEquals("", customer("503").get("Name").getAsString());
    }

    @Test
    public void ivrIsRefusedWithoutTheFlagOrAnAgent() {
        PrefManager.putBoolean("IsIVR", false);
        DashboardActivity dashboard = tap(R.id.tabIVRCall);
        assertEquals("You are not allowed to access this feature", latestMessage());
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        PrefManager.putString("empid", "100318");
        IVR_Splash_Activity splash = Robolectric.buildActivity(IVR_Splash_Activity.class).setup().get();
        for (int i = 0; i < 50; i++) {
            sleep();
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void clearFilterDropsTheChosenAgent() {
        IVR_MainActivity home = openIvr();
        waitForRows(home, 3);
        CommonUtils.filterAgentId = "EXA102";
        CommonUtils.filterEmployee = "Meera Iyer";
        IVR_Filter_Activity filter = Robolectric.buildActivity(IVR_Filter_Activity.class).setup().get();
        filter.findViewById(R.id.txt_clearFilter).performClick();
        filter.findViewById(R.id.btn_applyFilter).performClick();
        assertEquals("EXA101", CommonUtils.filterAgentId);
        assertEquals("", CommonUtils.filterEmployee);

        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_history);
        RecyclerView rows = waitForRows(home, 3);
        assertEquals("Asha Rao", rowText(rows, 0, R.id.txt_from));
    }

    /** Runs the splash as the dashboard does and opens the IVR home it hands on to. */
    private IVR_MainActivity openIvr() {
        IVR_Splash_Activity splash = Robolectric.buildActivity(IVR_Splash_Activity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(IVR_MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        return main.get();
    }

    private JsonObject customer(String id) {
        return server.store.find("ivrCustomers", "CustomerId", id);
    }

    private static RecyclerView waitForRows(android.app.Activity activity, int count) {
        waitFor(() -> {
            RecyclerView rows = activity.findViewById(R.id.recyclerView);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == count && rows.getChildCount() == count;
        });
        return activity.findViewById(R.id.recyclerView);
    }

    private static String rowText(RecyclerView rows, int index, int id) {
        View row = rows.getChildAt(index);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }
}
