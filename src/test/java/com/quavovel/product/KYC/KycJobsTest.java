package com.quavovel.product.KYC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.quavovel.product.KYC.Activity.GenerateLead_Activity;
import com.quavovel.product.KYC.Activity.KYC_AgencyCreate_Activity;
import com.quavovel.product.KYC.Activity.KYC_GenerateLead_Activity;
import com.quavovel.product.KYC.Activity.KYC_PenApprDetails_Activity;
import com.quavovel.product.KYC.Activity.KYC_PenApprlList_Activity;
import com.quavovel.product.KYC.Activity.KYC_SalesForceMenu_Activity;
import com.quavovel.product.KYC.Activity.KYC_SalesTrackerDetails_Activity;
import com.quavovel.product.KYC.Activity.KYC_SalesTracker_Activity;
import com.quavovel.product.KYC.Activity.ValidatePanNumberWebView_Activity;
import com.quavovel.product.KYC.Model.KYC_dataModel;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;
import com.quavovel.product.intranet.StubServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.api.CommonUtils;
import helper.PrefManager;

/** The agency KYC jobs of the sales force: menu, leads, I-KYC, the agency form with documents, approval. */
public class KycJobsTest extends StubServerTest {

    /** The text messages sent before the test's own: the login's OTP. */
    private int loginMessages;

    @Before
    public void signIn() {
        login("100234");
        loginMessages = server.store.list("smsOutbox").size();
        CommonUtils.isLocked = false;
    }

    @Test
    public void dashboardTileOpensTheMenuOfTheEmployeesRole() {
        PrefManager.putString("empid", "100318");
        KYC_SalesForceMenu_Activity menu = next(tap(R.id.tab_salesTrackerRevamp), KYC_SalesForceMenu_Activity.class);
        Menu items = ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu();
        assertEquals("Pending Approval", items.getItem(0).getTitle().toString());
        assertEquals("Lead List", items.getItem(1).getTitle().toString());
        items.performIdentifierAction(items.getItem(0).getItemId(), 0);
        assertEquals(KYC_PenApprlList_Activity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void generatedLeadIsSavedForTheEmployee() {
        KYC_GenerateLead_Activity activity = Robolectric.buildActivity(KYC_GenerateLead_Activity.class).setup().get();
        type(activity, R.id.edt_agencyName, "Blue Lagoon Tours");
        type(activity, R.id.txt_contPerMob, "9988776655");
        type(activity, R.id.edt_contactEmail, "asha@bluelagoon.example");
        activity.findViewById(R.id.btn_save).performClick();
        waitFor(activity::isFinishing);

        JsonObject lead = last("generatedLeads");
        assertEquals("Lead " + lead.get("GenerateLeadUId").getAsString() + " generated for Blue Lagoon Tours", ShadowToast.getTextOfLatestToast());
        assertEquals("100234", lead.get("UserID").getAsString());
        assertEquals("9988776655", lead.get("ContactPersonNumber").getAsString());
        assertEquals("National", lead.get("BussinessPostingGRP").getAsString());
    }

    @Test
    public void ikycVerifiesPanAndMobileThenOpensTheAgencyForm() {
        GenerateLead_Activity activity = fromMenu("100234", "Generate Lead", GenerateLead_Activity.class);
        Spinner customerType = activity.findViewById(R.id.spnr_customerType);
        waitFor(() -> customerType.getAdapter() != null);
        select(customerType, 1);
        select(activity.findViewById(R.id.spnr_companyType), 1);
        type(activity, R.id.txt_contPerMob, "9876543210");
        type(activity, R.id.txt_panNo, "AAACR1234K");
        type(activity, R.id.txt_panName, "ravi kumar shah");
        activity.findViewById(R.id.btn_submit).performClick();

        waitForOtpScreen(activity);
        assertEquals("9876543210", last("smsOutbox").get("To").getAsString());
        type(activity, R.id.txtempcode, smsOtp());
        activity.findViewById(R.id.btnsubmit).performClick();

        KYC_AgencyCreate_Activity form = next(activity, KYC_AgencyCreate_Activity.class);
        KYC_dataModel data = (KYC_dataModel) form.getIntent().getSerializableExtra("data");
        assertEquals("9876543210", data.ContactPersonNumber);
        assertEquals("1", data.CustomerType);
        assertTrue(activity.isFinishing());

        // The form checks the PAN again, fills its name and lets the user go on.
        waitFor(() -> "Ravi Kumar Shah".equals(text(form, R.id.etx_panName)));
        assertFalse(progressShowing());
    }

    @Test
    public void ikycOfACustomerTypeWithoutCompanyTypeReachesTheOtp() {
        JsonObject tourOperator = new JsonObject();
        tourOperator.addProperty("CustId", 3);
        tourOperator.addProperty("CustomerType", "Tour Operator");
        server.store.object("kycDropDowns").getAsJsonArray("lstCustomerType").add(tourOperator);
        GenerateLead_Activity activity = fromMenu("100234", "Generate Lead", GenerateLead_Activity.class);
        Spinner customerType = activity.findViewById(R.id.spnr_customerType);
        waitFor(() -> customerType.getAdapter() != null);
        // The third type shows no company type to choose.
        select(customerType, 3);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_custType).getVisibility());
        type(activity, R.id.txt_contPerMob, "9876543210");
        type(activity, R.id.txt_panNo, "AAACR1234K");
        type(activity, R.id.txt_panName, "ravi kumar shah");
        activity.findViewById(R.id.btn_submit).performClick();

        waitForOtpScreen(activity);
        type(activity, R.id.txtempcode, smsOtp());
        activity.findViewById(R.id.btnsubmit).performClick();
        KYC_dataModel data = (KYC_dataModel) next(activity, KYC_AgencyCreate_Activity.class).getIntent().getSerializableExtra("data");
        assertEquals("3", data.CustomerType);
    }

    @Test
    public void agencyFormWithADocumentIsSentForApproval() throws Exception {
        grantDevicePermissions(19.1136, 72.8697);
        KYC_dataModel verified = new KYC_dataModel();
        verified.ContactPersonNumber = "9876543210";
        verified.PANNo = "AAACR1234K";
        verified.NameOnPAN = "Ravi Kumar Shah";
        verified.AdharNumber = "";
        verified.NameOnAdhar = "";
        verified.CustomerType = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KYC_AgencyCreate_Activity.class).putExtra("data", verified);
        KYC_AgencyCreate_Activity activity = Robolectric.buildActivity(KYC_AgencyCreate_Activity.class, intent).setup().get();
        Spinner branch = activity.findViewById(R.id.spnr_branch);
        waitFor(() -> branch.getAdapter() != null);
        assertEquals("AAACR1234K", text(activity, R.id.etx_panNo));
        assertEquals("9876543210", text(activity, R.id.etx_contPerNumber));

        type(activity, R.id.etx_agencyName, "Ravi Holidays");
        EditText postCode = activity.findViewById(R.id.autcomp_clientPostCode);
        postCode.requestFocus();
        postCode.setText("400069");
        Spinner area = activity.findViewById(R.id.spnr_clientAreaName);
        waitFor(() -> area.getAdapter() != null && area.getAdapter().getCount() == 3);
        select(area, 1);
        assertEquals("Mumbai Suburban", text(activity, R.id.etx_clientDistrict));
        select(activity.findViewById(R.id.spnr_clientCity), 1);
        select(activity.findViewById(R.id.spnr_agentType), 1);
        select(branch, 1);
        // Credit, with the limit left empty.
        activity.findViewById(R.id.rdbtn_credit).performClick();

        type(activity, R.id.etx_contPerEmail, "ravi.holidays.example");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please Enter Valid Email Id", ((EditText) activity.findViewById(R.id.etx_contPerEmail)).getError().toString());
        type(activity, R.id.etx_contPerEmail, "ravi@holidays.example");

        attachDocument(activity, R.id.btn_panCard, R.id.txt_panCard);
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);

        JsonObject lead = last("kycLeads");
        assertEquals("Agency Ravi Holidays sent for approval", ShadowToast.getTextOfLatestToast());
        assertEquals("PendingApproval", lead.get("Status").getAsString());
        assertEquals("AAACR1234K", lead.get("PANNo").getAsString());
        assertEquals("1", lead.get("CustomerType").getAsString());
        assertEquals("Andheri East", lead.get("AreaOfCity").getAsString());
        assertEquals("Credit", lead.get("BussinessType").getAsString());
        assertEquals(0.0, lead.get("CreditLimit").getAsDouble(), 0);
        assertEquals("100234", lead.get("SalesPerCode").getAsString());
        assertEquals(19.1136, lead.get("Latitude").getAsDouble(), 1e-6);
        assertNotNull(server.store.file(lead.get("PANCard").getAsString()));
    }

    @Test
    public void approverSeesTheLeadsOfTheirSalesPersonsAndCoordinators() {
        PrefManager.putString("empid", "100318");
        KYC_PenApprlList_Activity activity = Robolectric.buildActivity(KYC_PenApprlList_Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("Agency :- Skyline Travels", ((TextView) list.getChildAt(0).findViewById(R.id.txt_agencyName)).getText().toString());

        activity.findViewById(R.id.btn_salesCoordinat).performClick();
        idle();
        assertTrue(CommonUtils.isLocked);
        assertEquals("Contact :- 9812345678", ((TextView) list.getChildAt(0).findViewById(R.id.txt_contactNumber)).getText().toString());
        list.getChildAt(0).findViewById(R.id.linearLayout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(KYC_PenApprDetails_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(602, next.getIntExtra("kycId", 0));

        // A pull to refresh goes back to the sales persons' tab, and their leads open unlocked.
        pullToRefresh(activity.findViewById(R.id.swiperefresh));
        waitFor(() -> ((TextView) list.getChildAt(0).findViewById(R.id.txt_agencyName)).getText().toString().endsWith("Skyline Travels"));
        assertFalse(CommonUtils.isLocked);
    }

    @Test
    public void approverApprovesTheLeadForItsSalesPerson() throws Exception {
        grantDevicePermissions(12.9716, 77.5946);
        KYC_PenApprlList_Activity list = fromMenu("100318", "Pending Approval", KYC_PenApprlList_Activity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
        rows.getChildAt(0).findViewById(R.id.linearLayout).performClick();
        KYC_PenApprDetails_Activity activity = next(list, KYC_PenApprDetails_Activity.class);
        Spinner area = activity.findViewById(R.id.spnr_clientAreaName);
        waitFor(() -> area.getAdapter() != null && area.getSelectedItemPosition() > 0);
        assertEquals("75000.0", text(activity, R.id.etx_credLimit));
        attachDocument(activity, R.id.btn_shopDeclr, R.id.txtShopDeclr);
        activity.findViewById(R.id.btn_approve).performClick();
        waitFor(activity::isFinishing);

        assertEquals("Lead Approved Successfully!", ShadowToast.getTextOfLatestToast());
        JsonObject lead = server.store.find("kycLeads", "KYCId", "601");
        assertEquals("Approved", lead.get("Status").getAsString());
        assertEquals("100234", lead.get("SalesPerCode").getAsString());
        assertEquals("100318", lead.get("ApprovedBy").getAsString());
        assertEquals("Credit", lead.get("BussinessType").getAsString());
        assertEquals(75000.0, lead.get("CreditLimit").getAsDouble(), 0);
        assertEquals("PANCard_601.jpg", lead.get("PANCard").getAsString());
        assertNotNull(server.store.file(lead.get("ShopDeclaration").getAsString()));
    }

    @Test
    public void coordinatorsGstRegisteredLeadIsApprovedOnceASalesPersonIsAssigned() {
        PrefManager.putString("empid", "100318");
        grantDevicePermissions(19.1136, 72.8697);
        CommonUtils.isLocked = true;
        KYC_PenApprDetails_Activity activity = openDetails(602);
        activity.findViewById(R.id.btn_approve).performClick();
        waitFor(() -> "Lead Approval Failed!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        Spinner assign = activity.findViewById(R.id.spnr_assign);
        for (int i = 0; i < assign.getCount(); i++) {
            if (assign.getItemAtPosition(i).toString().equals("Asha Rao")) {
                select(assign, i);
            }
        }
        activity.findViewById(R.id.btn_approve).performClick();
        waitFor(activity::isFinishing);
        JsonObject lead = server.store.find("kycLeads", "KYCId", "602");
        assertEquals("Approved", lead.get("Status").getAsString());
        assertEquals("100234", lead.get("SalesPerCode").getAsString());
        assertEquals("Registered", lead.get("GSTCustomerStatus").getAsString());
        assertEquals("27AAFCM4321L1Z5", lead.get("GSTRegistrationNo").getAsString());
    }

    @Test
    public void ikycStopsOnAPanNameMismatchAndOnAWrongOtp() {
        GenerateLead_Activity activity = Robolectric.buildActivity(GenerateLead_Activity.class).setup().get();
        Spinner customerType = activity.findViewById(R.id.spnr_customerType);
        waitFor(() -> customerType.getAdapter() != null);
        select(customerType, customerType.getCount() - 1);
        type(activity, R.id.txt_contPerMob, "9123456789");
        // Skyline Travels, waiting for approval, was sent with this PAN.
        type(activity, R.id.txt_panNo, "BNZPS6789Q");
        type(activity, R.id.txt_panName, "Sunita Pillai");
        activity.findViewById(R.id.btn_submit).performClick();
        waitForAlert("Agency Skyline Travels is already a lead with this PAN");

        type(activity, R.id.txt_panNo, "CDRPM2468K");
        type(activity, R.id.txt_panName, "Sunita Shah");
        activity.findViewById(R.id.btn_submit).performClick();
        waitForAlert(" Name Mismatch");
        assertNull(activity.findViewById(R.id.btnresendmsg));

        type(activity, R.id.txt_panName, "Sunita Menon");
        activity.findViewById(R.id.btn_submit).performClick();
        waitForOtpScreen(activity);
        String otp = smsOtp();
        type(activity, R.id.txtempcode, otp.equals("0000") ? "1111" : "0000");
        activity.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Invalid  OTP", latestMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agencyFormSendsAnUnverifiedPanToThePortalCheck() {
        KYC_dataModel verified = new KYC_dataModel();
        verified.PANNo = "AAAPZ9999Z";
        verified.CustomerType = "0";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KYC_AgencyCreate_Activity.class).putExtra("data", verified);
        KYC_AgencyCreate_Activity activity = Robolectric.buildActivity(KYC_AgencyCreate_Activity.class, intent).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ValidatePanNumberWebView_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("AAAPZ9999Z", next.getStringExtra("PanNo"));
    }

    @Test
    public void salesPersonResubmitsARejectedLeadFromPendingDocuments() {
        grantDevicePermissions(19.1136, 72.8697);
        KYC_SalesTracker_Activity activity = Robolectric.buildActivity(KYC_SalesTracker_Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals("Agency :- Coastal Holidays", ((TextView) list.getChildAt(0).findViewById(R.id.txt_agencyName)).getText().toString());
        list.getChildAt(1).findViewById(R.id.linearLayout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(603, next.getIntExtra("kycId", 0));

        KYC_SalesTrackerDetails_Activity details = Robolectric.buildActivity(KYC_SalesTrackerDetails_Activity.class, next).setup().get();
        Spinner area = details.findViewById(R.id.spnr_clientAreaName);
        waitFor(() -> area.getAdapter() != null && area.getSelectedItemPosition() > 0);
        assertEquals("Harbour Trips", text(details, R.id.etx_agencyName));
        details.findViewById(R.id.btn_submit).performClick();
        waitFor(details::isFinishing);
        assertEquals("Agency Harbour Trips sent for approval", ShadowToast.getTextOfLatestToast());
        assertEquals("PendingApproval", server.store.find("kycLeads", "KYCId", "603").get("Status").getAsString());
    }

    @Test
    public void approverRejectsALeadThatHasNoPostalCode() {
        PrefManager.putString("empid", "100318");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KYC_PenApprDetails_Activity.class).putExtra("kycId", 604);
        KYC_PenApprDetails_Activity activity = Robolectric.buildActivity(KYC_PenApprDetails_Activity.class, intent).setup().get();
        Spinner area = activity.findViewById(R.id.spnr_clientAreaName);
        waitFor(() -> area.getAdapter() != null);
        assertEquals("Quick Trips", text(activity, R.id.etx_agencyName));
        activity.findViewById(R.id.btn_reject).performClick();
        assertEquals("Please enter remark", ((EditText) activity.findViewById(R.id.etx_remark)).getError().toString());

        type(activity, R.id.etx_remark, "PAN & GST copies unclear");
        activity.findViewById(R.id.btn_reject).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Agency Quick Trips rejected", ShadowToast.getTextOfLatestToast());
        JsonObject lead = server.store.find("kycLeads", "KYCId", "604");
        assertEquals("Rejected", lead.get("Status").getAsString());
        assertEquals("PAN & GST copies unclear", lead.get("RejectionRemark").getAsString());
    }

    @Test
    public void reopenedCreditLeadIsSentWithItsLimitShopAndGstStatus() {
        grantDevicePermissions(19.1136, 72.8697);
        KYC_SalesTracker_Activity pending = fromMenu("100234", "Pending Documents", KYC_SalesTracker_Activity.class);
        RecyclerView list = pending.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        list.getChildAt(2).findViewById(R.id.linearLayout).performClick();
        KYC_SalesTrackerDetails_Activity activity = next(pending, KYC_SalesTrackerDetails_Activity.class);
        Spinner area = activity.findViewById(R.id.spnr_clientAreaName);
        waitFor(() -> area.getAdapter() != null && area.getSelectedItemPosition() > 0);
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);

        JsonObject lead = server.store.find("kycLeads", "KYCId", "605");
        assertEquals("PendingApproval", lead.get("Status").getAsString());
        assertEquals(75000.0, lead.get("CreditLimit").getAsDouble(), 0);
        assertEquals("Owned", lead.get("ShopStatus").getAsString());
        assertEquals("Unregistered", lead.get("GSTCustomerStatus").getAsString());
    }

    /** Logs in, taps the KYC tile and opens the entry of the employee's menu. */
    private <T extends Activity> T fromMenu(String empCode, String entry, Class<T> screen) {
        DashboardActivity dashboard = login(empCode);
        dashboard.findViewById(R.id.tab_salesTrackerRevamp).performClick();
        KYC_SalesForceMenu_Activity menu = next(dashboard, KYC_SalesForceMenu_Activity.class);
        Menu items = ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < items.size(); i++) {
            if (items.getItem(i).getTitle().toString().equals(entry)) {
                items.performIdentifierAction(items.getItem(i).getItemId(), 0);
            }
        }
        return next(menu, screen);
    }

    private static void waitForAlert(String message) {
        waitFor(() -> {
            TextView shown = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return shown != null && shown.isShown() && message.equals(shown.getText().toString());
        });
    }

    private static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private KYC_PenApprDetails_Activity openDetails(int kycId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KYC_PenApprDetails_Activity.class).putExtra("kycId", kycId);
        KYC_PenApprDetails_Activity activity = Robolectric.buildActivity(KYC_PenApprDetails_Activity.class, intent).setup().get();
        Spinner area = activity.findViewById(R.id.spnr_clientAreaName);
        waitFor(() -> area.getAdapter() != null && area.getSelectedItemPosition() > 0);
        return activity;
    }

    /** Picks a PDF for the document through "Choose other file", as the user would. */
    private void attachDocument(Activity activity, int button, int label) throws Exception {
        activity.findViewById(button).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = chooser.getListView();
        items.performItemClick(items.getChildAt(2), 2, 2);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File pdf = new File(activity.getCacheDir(), "gst-scan.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 scanned document".getBytes());
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        waitFor(() -> text(activity, label).endsWith(".pdf"));
    }

    private static void grantDevicePermissions(double latitude, double longitude) {
        gps(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location(latitude, longitude, System.currentTimeMillis(), false));
    }

    /** Waits until the OTP screen shows and the OTP has been sent (the "Please wait" dialog is gone). */
    private void waitForOtpScreen(Activity activity) {
        waitFor(() -> activity.findViewById(R.id.btnresendmsg) != null && server.store.list("smsOutbox").size() > loginMessages
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The OTP as the agency reads it in the text message. */
    private String smsOtp() {
        java.util.regex.Matcher otp = java.util.regex.Pattern.compile("\\d{4,6}").matcher(last("smsOutbox").get("Text").getAsString());
        assertTrue(otp.find());
        return otp.group();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }
}
