package com.quavovel.product.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;
import com.quavovel.product.intranet.StubServerTest;
import com.scanlibrary.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import helper.PrefManager;

/** Event inquiry (events, menu, client form, reports) and general inquiry, against the stub server. */
public class InquiryTest extends StubServerTest {

    @Before
    public void signIn() {
        login("100234");
    }

    @Test
    public void eventTileListsTheEventsByTabAndACurrentEventOpensItsMenu() {
        Event_Inquiry events = started(tap(R.id.tab_event), Event_Inquiry.class);
        ViewPager pager = events.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null);
        assertFalse(progressOnTop());
        assertEquals("Travel Expo Mumbai|NSCI Dome, Worli|Start Date : 2020-01-01", row(page(pager), 0));

        ((TabLayout) events.findViewById(R.id.tab_layout)).getTabAt(2).select();
        idle();
        assertEquals("Corporate Meet Delhi|Pragati Maidan|Start Date : 2019-11-05", row(page(pager), 0));

        ((TabLayout) events.findViewById(R.id.tab_layout)).getTabAt(0).select();
        idle();
        page(pager).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_layout).performClick();
        Intent menu = shadowOf(events).getNextStartedActivity();
        assertEquals(EventMenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("Travel Expo Mumbai 1", menu.getStringExtra("eventData") + " " + menu.getIntExtra("eventId", 0));
    }

    @Test
    public void unknownEmployeeGetsTheServerMessageAndNoTabs() {
        PrefManager.putString("empid", "999999");
        Event_Inquiry events = Robolectric.buildActivity(Event_Inquiry.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Invalid EmpUserID", latestMessage());
        assertNull(((ViewPager) events.findViewById(R.id.view_pager)).getAdapter());
    }

    @Test
    public void customerInquiryWithAPhotoIsStoredForTheEvent() throws Exception {
        ClientProfile_Event form = started(menu(R.id.LLCustomerInquiry), ClientProfile_Event.class);
        assertEquals("Travel Expo Mumbai", ((TextView) form.findViewById(R.id.txtEventName)).getText().toString());
        takePhoto(form, R.id.btn_photo);
        waitFor(() -> !progressOnTop());
        fillClientForm(form);

        form.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Thank you".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject inquiry = last("eventInquiries");
        assertEquals("1 100234 Mumbai Air Ticketing Orbit Tours Ravi Menon 9833011122",
                inquiry.get("EId").getAsInt() + " " + inquiry.get("empCode").getAsString() + " " + inquiry.get("CityName").getAsString() + " "
                        + inquiry.get("service").getAsString() + " " + inquiry.get("companyName").getAsString() + " "
                        + inquiry.get("name").getAsString() + " " + inquiry.get("mobile").getAsString());
        assertTrue(inquiry.get("image").getAsString().contains("EventImage_"));
        assertEquals("", ((EditText) form.findViewById(R.id.etx_name)).getText().toString());
    }

    @Test
    public void nextClientAfterASubmitChoosesTheirOwnCity() {
        DashboardActivity dashboard = login("100234");
        dashboard.findViewById(R.id.tab_event).performClick();
        Event_Inquiry events = next(dashboard, Event_Inquiry.class);
        ViewPager pager = events.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null);
        page(pager).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_layout).performClick();
        EventMenuActivity menu = next(events, EventMenuActivity.class);
        menu.findViewById(R.id.LLCustomerInquiry).performClick();
        ClientProfile_Event form = next(menu, ClientProfile_Event.class);
        waitFor(() -> !progressOnTop());
        fillClientForm(form);
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Thank you".equals(ShadowToast.getTextOfLatestToast()));

        // The city box is empty for the next client.
        fillClientDetails(form);
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select city name", String.valueOf(((AutoCompleteTextView) form.findViewById(androidx.appcompat.R.id.search_src_text)).getError()));
        assertEquals(2, server.store.list("eventInquiries").size());
    }

    @Test
    public void clientFormChecksItsFieldsInOrderAndAResubmitSendsEachPhotoOnce() throws Exception {
        ClientProfile_Event form = started(menu(R.id.LLCustomerInquiry), ClientProfile_Event.class);
        waitFor(() -> !progressOnTop());
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select city name", ((AutoCompleteTextView) form.findViewById(androidx.appcompat.R.id.search_src_text)).getError().toString());

        takePhoto(form, R.id.btn_photo);
        waitFor(() -> !progressOnTop());
        fillClientForm(form);
        type(form, R.id.etx_mobile, "98330");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter valid mobile number", ((TextInputLayout) form.findViewById(R.id.txtInput_mobile)).getError().toString());
        type(form, R.id.etx_mobile, "9833011122");
        type(form, R.id.etx_email, "ravi@orbit");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter valid email id", ((TextInputLayout) form.findViewById(R.id.txtInput_email)).getError().toString());

        type(form, R.id.etx_email, "ravi@orbittours.example");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Thank you".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, last("eventInquiries").get("image").getAsString().split(",").length);
    }

    @Test
    public void selfReportListsOwnInquiriesAndReportListsEveryones() {
        JsonObject own = server.store.list("eventInquiries").get(0).getAsJsonObject().deepCopy();
        own.addProperty("empCode", "100234");
        own.addProperty("name", "Neha Shah");
        server.store.list("eventInquiries").add(own);

        Event_Report_Activity self = started(menu(R.id.LLSelfReport), Event_Report_Activity.class);
        RecyclerView rows = self.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals("Self Report", self.getSupportActionBar().getTitle().toString());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Contact Person Name : Neha Shah", text(rows, 0, R.id.txt_PersonName));

        Event_Report_Activity all = started(menu(R.id.LLReport), Event_Report_Activity.class);
        RecyclerView allRows = all.findViewById(R.id.recyclerview);
        waitFor(() -> allRows.getAdapter() != null);
        assertEquals("Report", all.getSupportActionBar().getTitle().toString());
        assertEquals("Contact Person Name : Ravi Menon", text(allRows, 0, R.id.txt_PersonName));
        assertEquals(2, allRows.getAdapter().getItemCount());
    }

    @Test
    public void reportRowsWithoutAPhotoShowNoThumbnailAfterScrolling() {
        JsonArray inquiries = server.store.list("eventInquiries");
        JsonObject withoutPhoto = inquiries.get(0).getAsJsonObject().deepCopy();
        inquiries.get(0).getAsJsonObject().addProperty("image", "\"card.jpg\"");
        for (int i = 0; i < 30; i++) {
            inquiries.add(withoutPhoto);
        }
        Event_Report_Activity report = started(menu(R.id.LLReport), Event_Report_Activity.class);
        RecyclerView rows = report.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals("Contact Person Name : Ravi Menon", text(rows, 0, R.id.txt_PersonName));
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_Capture1).hasOnClickListeners());

        // Thumbnails of rows without a photo show the layout's placeholder and open nothing.
        while (rows.canScrollVertically(1)) {
            rows.scrollBy(0, 100);
            for (int i = 0; i < rows.getChildCount(); i++) {
                ImageView thumbnail = rows.getChildAt(i).findViewById(R.id.img_Capture1);
                boolean photoRow = rows.getChildAdapterPosition(rows.getChildAt(i)) == 0;
                assertEquals(photoRow, thumbnail.hasOnClickListeners() || thumbnail.getDrawable() instanceof BitmapDrawable);
            }
        }
    }

    @Test
    public void reportOfAnEventWithoutInquiriesSaysNoDataFound() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Event_Report_Activity.class)
                .putExtra("eventData", "Holiday Fair Pune").putExtra("eventId", 2).putExtra("isSelfReport", false);
        Event_Report_Activity report = Robolectric.buildActivity(Event_Report_Activity.class, intent).setup().get();
        TextView noData = report.findViewById(R.id.txt_noData);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("No Data Found", noData.getText().toString());
    }

    @Test
    public void generalInquiryFromItsTileIsSentWithTheLocation() {
        locatedAt(19.07, 72.87, false);
        General_Inquiry form = started(tap(R.id.tabit_inventory), General_Inquiry.class);
        fillGeneralForm(form);
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Thank you".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject inquiry = last("eventInquiries");
        assertEquals("General 0 100234 19.07 72.87 Hotels Walk-in visitor",
                inquiry.get("type").getAsString() + " " + inquiry.get("EId").getAsInt() + " " + inquiry.get("empCode").getAsString() + " "
                        + inquiry.get("latitude").getAsString() + " " + inquiry.get("longitude").getAsString() + " "
                        + inquiry.get("service").getAsString() + " " + inquiry.get("name").getAsString());
        assertEquals("", ((EditText) form.findViewById(R.id.etx_name)).getText().toString());
    }

    @Test
    public void generalInquiryRefusesAMockOrMissingLocation() {
        locatedAt(19.07, 72.87, true);
        General_Inquiry form = Robolectric.buildActivity(General_Inquiry.class).setup().get();
        fillGeneralForm(form);
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Waiting For Correct Location, Be Sure Mock Location Is Off", ShadowToast.getTextOfLatestToast());

        locatedAt(0, 0, false);
        General_Inquiry second = Robolectric.buildActivity(General_Inquiry.class).setup().get();
        fillGeneralForm(second);
        second.findViewById(R.id.btn_submit).performClick();
        assertEquals("Network Problem!. Please Try after some Time..", latestMessage());
        assertEquals(1, server.store.list("eventInquiries").size());
    }

    private static void fillClientForm(ClientProfile_Event form) {
        AutoCompleteTextView city = form.findViewById(androidx.appcompat.R.id.search_src_text);
        waitFor(() -> city.getAdapter() != null);
        city.setText("Mum");
        waitFor(() -> city.getAdapter().getCount() == 1);
        city.showDropDown();
        ListView dropDown = ((ListPopupWindow) ReflectionHelpers.getField(city, "mPopup")).getListView();
        dropDown.performItemClick(dropDown.getAdapter().getView(0, null, dropDown), 0, 0);
        fillClientDetails(form);
    }

    private static void fillClientDetails(ClientProfile_Event form) {
        chooseService(form, 0);
        type(form, R.id.etx_companyName, "Orbit Tours");
        type(form, R.id.etx_name, "Ravi Menon");
        type(form, R.id.etx_mobile, "9833011122");
        type(form, R.id.etx_email, "ravi@orbittours.example");
        type(form, R.id.etx_query, "Group booking for 20");
    }

    private static void fillGeneralForm(General_Inquiry form) {
        chooseService(form, 1);
        type(form, R.id.etx_name, "Walk-in visitor");
        type(form, R.id.etx_mobile, "9833011122");
        type(form, R.id.etx_email, "visitor@mail.example");
        type(form, R.id.etx_query, "Honeymoon package");
    }

    /** Ticks the service in the "Choose Services" dialog and presses Ok. */
    private static void chooseService(Activity form, int position) {
        form.findViewById(R.id.txt_services).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, 0);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void takePhoto(Activity form, int button) throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        form.findViewById(button).performClick();
        Intent scan = shadowOf(form).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        File scanned = File.createTempFile("scan", ".jpg");
        try (FileOutputStream out = new FileOutputStream(scanned)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scannedResult", Uri.fromFile(scanned)));
        idle();
        // Robolectric's MediaStore adds a random number to the stored file's name; a device stores it under its display
        // name, the path that saveBitmap hands back.
        File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        for (File stored : pictures.listFiles()) {
            stored.renameTo(new File(pictures, stored.getName().replaceAll("-(-?\\d+)\\.jpg$", ".jpg")));
        }
    }

    /** The event menu of the current event "Travel Expo Mumbai", as its row opens it, with the tile tapped. */
    private static EventMenuActivity menu(int tile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventMenuActivity.class)
                .putExtra("eventData", "Travel Expo Mumbai").putExtra("eventId", 1);
        EventMenuActivity menu = Robolectric.buildActivity(EventMenuActivity.class, intent).setup().get();
        menu.findViewById(tile).performClick();
        return menu;
    }

    private static <T extends Activity> T started(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The list on the pager's current page. */
    private static RecyclerView page(ViewPager pager) {
        idle();
        Object fragment = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return ((androidx.fragment.app.Fragment) fragment).getView().findViewById(R.id.recyclerview);
    }

    private static String row(RecyclerView list, int position) {
        return text(list, position, R.id.txt_eventName) + "|" + text(list, position, R.id.txt_eventVenue) + "|" + text(list, position, R.id.txt_eventDate);
    }

    private static String text(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Whether the dialog shown last is a progress dialog still up. */
    private static boolean progressOnTop() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof android.app.ProgressDialog && dialog.isShowing();
    }
}
