package com.quavovel.product.salestracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.ApprovedAgentActivity;
import com.quavovel.product.salestracker.Activity.ApprovedAgentDetail;
import com.quavovel.product.salestracker.Activity.InActiveAgent;
import com.quavovel.product.salestracker.Activity.Ikyc_Dailyvisit;
import com.quavovel.product.salestracker.Activity.Incentive_Activity;
import com.quavovel.product.salestracker.Activity.ViewkycDocument;
import com.quavovel.product.salestracker.Jod_KYC.Jod_KYC_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The JOD (RM / I-KYC) home and its drawer jobs. */
public class RmKycTest extends SalesTrackerJobTest {

    @Test
    public void jodTileOpensTheEmployeesRmAgencies() {
        Jod_KYC_Activity home = next(tap(R.id.tab_JodKYC), Jod_KYC_Activity.class);
        RecyclerView list = rows(home, R.id.i_kyc_list, 2);
        assertTrue(shows(list, "Mehta Tours"));
        assertTrue(shows(list, "Coastal Escapes"));
        assertTrue(shows(list, "RC602"));
    }

    @Test
    public void approvedAgentsOfThisMonthOpenTheirDetailsAndDocuments() throws Exception {
        JsonObject agency = server.store.find("kycAgencies", "Id", "503");
        agency.addProperty("ActivatedOn", stubserver.Store.now("yyyy-MM-dd"));
        String selfie = server.store.save("", "KYCDocs\\SelfiPhoto_20240301100000.jpg", new byte[]{1, 2, 3});
        agency.getAsJsonObject("Docs").addProperty("SelfiPhoto", selfie);
        ApprovedAgentActivity approved = drawer(R.id.nav_approved_agent_jod, ApprovedAgentActivity.class);
        RecyclerView list = rows(approved, R.id.e_kyc_list, 1);
        assertTrue(shows(list, "Sunrise Journeys"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.I_kycadapter_relativelayout).performClick();
        ApprovedAgentDetail detail = next(approved, ApprovedAgentDetail.class);
        assertTrue(shows(detail.getWindow().getDecorView(), "AADCS3333C"));
        assertTrue(shows(detail.getWindow().getDecorView(), "Mumbai Andheri"));
        detail.findViewById(R.id.img_photo).performClick();
        ViewkycDocument viewer = next(detail, ViewkycDocument.class);
        String url = viewer.getIntent().getStringExtra("URL_DATA");
        assertTrue(url.endsWith("/salestracker/KYCDocs//SelfiPhoto_20240301100000.jpg"));
        assertTrue(new app.api.ApiClient(viewer).get(url).success);
    }

    @Test
    public void approvedAgentsAreSearchedByNameAsTypedOrFromTheButton() {
        server.store.find("kycAgencies", "Id", "503").addProperty("ActivatedOn", stubserver.Store.now("yyyy-MM-dd"));
        ApprovedAgentActivity approved = drawer(R.id.nav_approved_agent_jod, ApprovedAgentActivity.class);
        rows(approved, R.id.e_kyc_list, 1);
        type(approved, R.id.edtsearchekyc, "SUNRISE");
        RecyclerView found = rows(approved, R.id.e_kyc_search, 1);
        assertTrue(shows(found, "Sunrise Journeys"));
        type(approved, R.id.edtsearchekyc, "j");
        assertEquals(0, found.getAdapter().getItemCount());
        approved.findViewById(R.id.ekycsearchbtn).performClick();
        assertTrue(shows(rows(approved, R.id.e_kyc_search, 1), "Sunrise Journeys"));
    }

    @Test
    public void nonActiveAgentsAreListedAndFilteredByName() {
        InActiveAgent inactive = drawer(R.id.nav_inactive_agent_jod, InActiveAgent.class);
        RecyclerView list = rows(inactive, R.id.e_kyc_list, 1);
        assertTrue(shows(list, "Monsoon Trails"));
        assertFalse(progressShowing());
        type(inactive, R.id.edtsearchekyc, "MONSOON");
        assertTrue(shows(rows(inactive, R.id.e_kyc_search, 1), "Monsoon Trails"));
        type(inactive, R.id.edtsearchekyc, "sunrise");
        assertEquals(0, ((RecyclerView) inactive.findViewById(R.id.e_kyc_search)).getAdapter().getItemCount());
    }

    @Test
    public void dailyVisitIsSavedWithTheLocation() {
        fix(19.1197, 72.8468);
        Ikyc_Dailyvisit visit = drawer(R.id.nav_daily_visit_jod, Ikyc_Dailyvisit.class);
        type(visit, R.id.txt_agency, "Orbit Travels");
        type(visit, R.id.txtmo_no, "98200123");
        visit.findViewById(R.id.btnsubmitToverify).performClick();
        assertEquals("Please Enter Valid Mobile No.", toast());
        type(visit, R.id.txtmo_no, "9820012345");
        type(visit, R.id.txtremark, "Interested in the RM programme");
        fix(0, 0);
        visit.findViewById(R.id.btnsubmitToverify).performClick();
        assertEquals("Network Problem!. Please Try after some Time..", message());
        fix(19.1197, 72.8468);
        visit.findViewById(R.id.btnsubmitToverify).performClick();
        waitMessage("Visit saved successfully");
        assertEquals(1, server.store.list("dailyVisits").size());
        JsonObject saved = server.store.list("dailyVisits").get(0).getAsJsonObject();
        assertEquals("Orbit Travels", saved.get("agencyName").getAsString());
        assertEquals("IKYC", saved.get("Type").getAsString());
        assertEquals("100234", saved.get("Empcode").getAsString());
        assertEquals("19.1197", saved.get("latitude").getAsString());
    }

    @Test
    public void incentiveShowsTheQuarterSlab() {
        server.store.find("kycAgencies", "Id", "503").addProperty("ActivatedOn", stubserver.Store.now("yyyy-MM-dd"));
        Incentive_Activity incentive = drawer(R.id.nav_incentive_jod, Incentive_Activity.class);
        RecyclerView list = rows(incentive, R.id.recyclerview, 1);
        assertTrue(shows(list, "1000"));
        assertTrue(shows(list, java.time.LocalDate.now().getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH)));
    }

    @Test
    public void newRmAgencyIsVerifiedByOtpAndSavedWithItsDocuments() throws Exception {
        fix(19.1197, 72.8468);
        I_KycSalestracker_verify verify = drawer(R.id.nav_jod, I_KycSalestracker_verify.class);
        type(verify, R.id.txtmobileno, "9876501234");
        type(verify, R.id.txtp_name, "Kiran Shah");
        type(verify, R.id.txtpno, "ABCPK1234L");
        verify.findViewById(R.id.btnsubmitToverify).performClick();
        String otp = otpSentTo("9876501234");
        waitFor(() -> otp.equals(helper.PrefManager.getString("sever_Opt")));
        type(verify, R.id.txtempcode, otp);
        verify.findViewById(R.id.btnsubmit).performClick();

        I_kycActivity form = next(verify, I_kycActivity.class);
        type(form, R.id.txtagentname, "Kiran Holidays");
        type(form, R.id.txtaddressone, "22 Chakala Road");
        type(form, R.id.txtaddresstwo, "Andheri West");
        type(form, R.id.txtemail, "kiran@holidays.example");
        type(form, R.id.txtresidential_address, "5 Sher-E-Punjab, Andheri East");
        type(form, R.id.edtresidential_postalcode, "400053");
        type(form, R.id.txtfrstname, "Kiran");
        type(form, R.id.txtlstname, "Shah");
        type(form, R.id.txtpostalcode, "400053");
        android.widget.ListView suggestions = form.findViewById(R.id.listpostal);
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 2);
        suggestions.performItemClick(null, 0, 0);
        form.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please Attach Pancard Copy.", message());

        Documents.attach(form, R.id.btnpancard, R.id.txtpancard, "pan.pdf");
        Documents.attach(form, R.id.btnshopestblistment, R.id.txtshopestblishment, "shop.pdf");
        Documents.attach(form, R.id.btnresidential, R.id.txtresidential, "home.pdf");
        Documents.attach(form, R.id.btnshopadddeclare, R.id.txtshopadddeclare, "declaration.pdf");
        Documents.photograph(form, R.id.btnphoto, R.id.txtphote);
        form.findViewById(R.id.btnsubmit).performClick();

        waitMessage("Record Save Successfully.Pending For Approval");
        JsonObject saved = server.store.find("kycAgencies", "PanNo", "ABCPK1234L");
        assertEquals("IKYC", saved.get("Type").getAsString());
        assertEquals("Kiran Holidays", saved.get("AgencyName").getAsString());
        assertEquals("9876501234", saved.get("PhoneNo").getAsString());
        assertEquals("1", saved.get("BranchId").getAsString());
        assertEquals("Andheri West", saved.get("Postal_city").getAsString());
        JsonObject docs = saved.getAsJsonObject("Docs");
        assertEquals(5, docs.size());
        assertTrue(docs.get("Pancard").getAsString().matches("KYCDocs\\\\Pancard_[0-9]{14}\\.pdf"));
        assertTrue(server.store.file(docs.get("SelfiPhoto").getAsString()) != null);
    }

    @Test
    public void rmAgencyIsOpenedFromTheListEditedAndSavedAgain() {
        fix(19.1197, 72.8468);
        Jod_KYC_Activity home = next(tap(R.id.tab_JodKYC), Jod_KYC_Activity.class);
        rows(home, R.id.i_kyc_list, 2).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.I_kycadapter_relativelayout).performClick();
        I_KycAgentDetails details = next(home, I_KycAgentDetails.class);
        android.widget.TextView name = details.findViewById(R.id.txtagentname);
        waitFor(() -> "Mehta Tours".equals(name.getText().toString()));
        android.widget.TextView branchCode = details.findViewById(R.id.txtbranchcode);
        waitFor(() -> branchCode.getText().length() > 0 && !progressShowing());
        assertEquals("SelfiPhoto_20240110120100.jpg", ((android.widget.TextView) details.findViewById(R.id.txtphote)).getText().toString());
        type(details, R.id.txtagentname, "Mehta Tours and Travels");
        details.findViewById(R.id.btnsubmit).performClick();

        waitMessage("Record Save Successfully.Pending For Approval");
        JsonObject agency = server.store.find("kycAgencies", "Id", "601");
        assertEquals("Mehta Tours and Travels", agency.get("AgencyName").getAsString());
        assertEquals("KYCDocs\\License_20240110120200.pdf", agency.getAsJsonObject("Docs").get("License").getAsString());
        assertEquals("27", agency.get("StateCode").getAsString());
    }

    @Test
    public void rmVerificationStopsAtAnExistingAgencyOrANameMismatch() {
        int sent = server.store.list("smsOutbox").size();
        I_KycSalestracker_verify verify = Robolectric.buildActivity(I_KycSalestracker_verify.class).setup().get();
        type(verify, R.id.txtmobileno, "9876501234");
        type(verify, R.id.txtp_name, "Rahul Kumar Mehta");
        type(verify, R.id.txtpno, "BXCPR5678K");
        verify.findViewById(R.id.btnsubmitToverify).performClick();
        waitMessage("Agency Mehta Tours already exists with this PAN or mobile number");

        type(verify, R.id.txtp_name, "Kiran Sharma");
        type(verify, R.id.txtpno, "ABCPK1234L");
        verify.findViewById(R.id.btnsubmitToverify).performClick();
        waitMessage(" Name Mismatch");
        assertEquals(sent, server.store.list("smsOutbox").size());
    }

    @Test
    public void rmFormAsksForTheResidentialPostalCode() {
        I_kycActivity form = Robolectric.buildActivity(I_kycActivity.class, new android.content.Intent()
                .putExtra("mobileno", "9876501234").putExtra("Pancardame", "Kiran Shah").putExtra("Pancardno", "ABCPK1234L")).setup().get();
        type(form, R.id.txtagentname, "Kiran Holidays");
        type(form, R.id.txtaddressone, "22 Chakala Road");
        type(form, R.id.txtaddresstwo, "Andheri West");
        type(form, R.id.txtpostalcode, "400053");
        type(form, R.id.txtemail, "kiran@holidays.example");
        type(form, R.id.txtresidential_address, "5 Sher-E-Punjab, Andheri East");
        type(form, R.id.txtfrstname, "Kiran");
        type(form, R.id.txtlstname, "Shah");
        form.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please Enter Residential Postal Code", message());
    }

    @Test
    public void punchInTellsWhenTheServerCannotBeReached() {
        Jod_KYC_Activity home = next(tap(R.id.tab_JodKYC), Jod_KYC_Activity.class);
        rows(home, R.id.i_kyc_list, 2);
        server.stop();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_punchin_out_jod, 0);
        waitFor(() -> latestMessage() != null && !latestMessage().equals("Please wait..."));
        assertTrue(latestMessage(), latestMessage().startsWith("Unable to reach the server"));
        assertFalse(progressShowing());
    }

    private <T extends Activity> T drawer(int item, Class<T> type) {
        Jod_KYC_Activity home = next(tap(R.id.tab_JodKYC), Jod_KYC_Activity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return next(home, type);
    }

    /** The list once it holds the count of rows, laid out. */
    static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static boolean shows(android.view.View view, String text) {
        return shadowOf(view).innerText().contains(text);
    }
}
