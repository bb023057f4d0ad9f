package com.quavovel.product.salestracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.B_approveDetail;
import com.quavovel.product.salestracker.Activity.DSRActivity;
import com.quavovel.product.salestracker.Activity.E_KYCActivity;
import com.quavovel.product.salestracker.Activity.E_KycDSRAgentDetails;
import com.quavovel.product.salestracker.Activity.EkycbAprrove;
import com.quavovel.product.salestracker.Activity.E_KycAgentDetails;
import com.quavovel.product.salestracker.Activity.EkycSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Connect (E-KYC) home and its agency jobs. */
public class ConnectKycTest extends SalesTrackerJobTest {

    @Test
    public void connectTileOpensTheEmployeesAgencies() {
        NewSalesActivity home = next(tap(R.id.tabsales_tracker), NewSalesActivity.class);
        RecyclerView list = home.findViewById(R.id.e_kyc_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.a_name);
        assertEquals("Harbour Holidays", name.getText().toString());
    }

    @Test
    public void newConnectAgencyIsVerifiedByOtpAndSaved() throws Exception {
        fix(19.1197, 72.8468);
        E_KycSalestracker_verify verify = verifyFromTheDrawer("Private Ltd Company", "AAACS2345M", "Skyline Travels Private Limited");

        String otp = otpSentTo("9876543210");
        waitFor(() -> otp.equals(helper.PrefManager.getString("sever_Opt")));
        type(verify, R.id.txtempcode, otp);
        verify.findViewById(R.id.btnsubmit).performClick();

        E_KYCActivity form = next(verify, E_KYCActivity.class);
        assertEquals("AAACS2345M", ((TextView) form.findViewById(R.id.txtpannumber)).getText().toString());
        waitFor(() -> "BOM01".equals(((TextView) form.findViewById(R.id.txtbranchcode)).getText().toString()));
        type(form, R.id.txtagentname, "Skyline Travels");
        type(form, R.id.txtaddressone, "101 Skyline House");
        type(form, R.id.txtaddresstwo, "Veera Desai Road");
        type(form, R.id.txtcontactperson, "Maya Iyer");
        type(form, R.id.txtcontactpersonemail, "maya@skyline.example");
        type(form, R.id.txtpostalcode, "400053");
        ListView suggestions = form.findViewById(R.id.listpostal);
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 2);
        suggestions.performItemClick(null, 0, 0);
        select(form.findViewById(R.id.spinner_clientCity), "Mumbai");
        Documents.attach(form, R.id.btnpancard, R.id.txtpancard, "pan.pdf");
        form.findViewById(R.id.btnsubmit).performClick();

        waitMessage("Data Updated Successfull !! Pending For approval..");
        JsonObject saved = null;
        for (JsonElement agency : server.store.list("kycAgencies")) {
            if (agency.getAsJsonObject().get("PanNo").getAsString().equals("AAACS2345M")) {
                saved = agency.getAsJsonObject();
            }
        }
        assertEquals("Skyline Travels", saved.get("AgencyName").getAsString());
        assertEquals("EKYC", saved.get("Type").getAsString());
        assertEquals("100234", saved.get("userId").getAsString());
        assertEquals("1", saved.get("BranchId").getAsString());
        assertEquals("Andheri West", saved.get("PostalAreaOfCity").getAsString());
        assertEquals("Mumbai", saved.get("PostalCity").getAsString());
        assertEquals("B2B-N-IATA", saved.get("CustType").getAsString());
        assertEquals("9876543210", saved.get("ContPerMob").getAsString());
        assertTrue(saved.getAsJsonObject("Docs").get("Pancard").getAsString().startsWith("KYCDocs\\Pancard_"));
    }

    @Test
    public void llpIsVerifiedWithTheFirmLetterInItsPan() {
        JsonObject llp = new JsonObject();
        llp.addProperty("pan", "AAAFH1234K");
        llp.addProperty("lastname", "Harbour Holidays LLP");
        server.store.list("panRegistry").add(llp);
        E_KycSalestracker_verify verify = verifyFromTheDrawer("Limited Liability Partnership(LLP)", "AAAFH1234K", "@Harbour Holidays LLP");
        assertEquals("Harbour Holidays LLP", text(verify, R.id.txtpanname));
        assertEquals(4, otpSentTo("9876543210").length());
    }

    /** Opens the Connect verification from the drawer and sends a B2B-N-IATA agency's PAN for 9876543210. */
    private E_KycSalestracker_verify verifyFromTheDrawer(String companyType, String pan, String panName) {
        NewSalesActivity home = Robolectric.buildActivity(NewSalesActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_ekyc, 0);
        E_KycSalestracker_verify verify = next(home, E_KycSalestracker_verify.class);
        Spinner customerType = verify.findViewById(R.id.spcustomertype);
        waitFor(() -> customerType.getAdapter() != null && customerType.getAdapter().getCount() == 4);
        select(customerType, "B2B-N-IATA");
        select(verify.findViewById(R.id.pantype), companyType);
        type(verify, R.id.txtcontactpersonmobileno, "9876543210");
        type(verify, R.id.txtpannumber, pan);
        type(verify, R.id.txtpanname, panName);
        verify.findViewById(R.id.btnsubmitToverify).performClick();
        return verify;
    }

    @Test
    public void unapprovedAgencyIsOpenedFromTheListEditedAndSavedAgain() {
        fix(19.1197, 72.8468);
        E_KycAgentDetails details = openRow(0, E_KycAgentDetails.class);
        TextView name = details.findViewById(R.id.txtagentname);
        waitFor(() -> "Sea Breeze Tours".equals(name.getText().toString()));
        waitFor(() -> "BOM01".equals(((TextView) details.findViewById(R.id.txtbranchcode)).getText().toString()));
        type(details, R.id.txtagentname, "Sea Breeze Tours and Travels");
        details.findViewById(R.id.btnsubmit).performClick();

        waitMessage("Data Updated Successfull !! Pending For approval..");
        JsonObject agency = server.store.find("kycAgencies", "Id", "501");
        assertEquals("Sea Breeze Tours and Travels", agency.get("AgencyName").getAsString());
        assertEquals("AADCS1111A", agency.get("PanNo").getAsString());
        assertEquals("KYCDocs\\Pancard_20240105101500.pdf", agency.getAsJsonObject("Docs").get("Pancard").getAsString());
    }

    @Test
    public void approvedAgencyGetsItsAgentLogin() {
        E_KycAgentDetails details = openRow(1, E_KycAgentDetails.class);
        assertEquals("IC502", details.getIntent().getStringExtra("I_custdata"));
        android.widget.Button submit = details.findViewById(R.id.btnsubmit);
        waitFor(() -> "Create Login Details".equals(submit.getText().toString()));
        submit.performClick();

        EkycSuccessActivity success = next(details, EkycSuccessActivity.class);
        assertEquals("RC502", ((TextView) success.findViewById(R.id.txtagentid)).getText().toString());
        assertEquals("RC502", server.store.find("kycAgencies", "Id", "502").get("RiyaConAgntId").getAsString());
    }

    @Test
    public void branchAdminRejectsAPendingAgencyWithARemark() {
        B_approveDetail detail = openPendingAgency();
        detail.findViewById(R.id.btnreject).performClick();
        assertEquals("Please Enter Remark.", message());
        type(detail, R.id.txtremark, "Shop address proof is not clear");
        detail.findViewById(R.id.btnreject).performClick();
        waitMessage("Agency rejected");
        JsonObject agency = server.store.find("kycAgencies", "Id", "501");
        assertEquals("2", agency.get("BranchFlag").getAsString());
        assertEquals("Shop address proof is not clear", agency.get("remark").getAsString());
    }

    @Test
    public void offlineAgencyWithAStoredShadowFlagIsRejected() {
        server.store.find("kycAgencies", "Id", "501").addProperty("isShadow", true);
        B_approveDetail detail = openPendingAgency();
        type(detail, R.id.txtremark, "Shop address proof is not clear");
        detail.findViewById(R.id.btnreject).performClick();
        waitMessage("Agency rejected");
        assertEquals("2", server.store.find("kycAgencies", "Id", "501").get("BranchFlag").getAsString());
    }

    @Test
    public void rejectingAnAgencyApprovedMeanwhileSaysItIsNoLongerPending() {
        B_approveDetail detail = openPendingAgency();
        server.store.find("kycAgencies", "Id", "501").addProperty("BranchFlag", "1");
        type(detail, R.id.txtremark, "Shop address proof is not clear");
        detail.findViewById(R.id.btnreject).performClick();
        waitMessage("Agency is not pending for branch approval");
        assertEquals("1", server.store.find("kycAgencies", "Id", "501").get("BranchFlag").getAsString());
    }

    @Test
    public void branchAdminApprovesAnOnlineAgencyAndItsAgentIdIsMade() {
        JsonObject pending = server.store.find("kycAgencies", "Id", "501");
        pending.addProperty("ClientOnOffLine", "ONLINE");
        JsonObject docs = pending.getAsJsonObject("Docs");
        docs.addProperty("License", "KYCDocs\\License_20240105101600.pdf");
        docs.addProperty("SelfiPhoto", "KYCDocs\\SelfiPhoto_20240105101700.jpg");
        docs.addProperty("ShopPhoto", "KYCDocs\\ShopPhoto_20240105101800.jpg");
        B_approveDetail detail = openPendingAgency();
        type(detail, R.id.txtagentname, "Sea Breeze Holidays");
        detail.findViewById(R.id.btnsubmit).performClick();

        waitFor(() -> "1".equals(pending.get("BranchFlag").getAsString()));
        assertEquals("RC501", pending.get("RiyaConAgntId").getAsString());
        assertEquals("Sea Breeze Holidays", pending.get("AgencyName").getAsString());
        waitFor(() -> dialogShows("RC501"));
    }

    @Test
    public void branchDetailsLoadedLeaveNoProgressShowing() {
        openPendingAgency();
        assertFalse(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
    }

    /** The branch admin (100377) signs in, taps the sales tracker tile and opens the one pending agency from the Connect drawer. */
    private B_approveDetail openPendingAgency() {
        fix(19.1197, 72.8468);
        DashboardActivity dashboard = login("100377");
        dashboard.findViewById(R.id.tabsales_tracker).performClick();
        NewSalesActivity home = next(dashboard, NewSalesActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_pending_approval, 0);
        EkycbAprrove pending = next(home, EkycbAprrove.class);
        RecyclerView list = pending.findViewById(R.id.e_kyc_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.I_kycadapter_relativelayout).performClick();
        B_approveDetail detail = next(pending, B_approveDetail.class);
        assertEquals("Sea Breeze Tours", ((TextView) detail.findViewById(R.id.txtagentname)).getText().toString());
        waitFor(() -> "BOM01".equals(((TextView) detail.findViewById(R.id.txtbranchcode)).getText().toString()));
        return detail;
    }

    /** Whether any dialog shown so far holds the text. */
    private static boolean dialogShows(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && org.robolectric.Shadows.shadowOf(dialog.getWindow().getDecorView()).innerText().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void dailySalesReportIsFiledForAConnectAgency() {
        fix(19.1197, 72.8468);
        NewSalesActivity home = Robolectric.buildActivity(NewSalesActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_dsr, 0);
        DSRActivity dsr = next(home, DSRActivity.class);
        type(dsr, R.id.txtsearch, "harbour");
        ListView suggestions = dsr.findViewById(R.id.listpostal);
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 1);
        suggestions.performItemClick(null, 0, 0);
        E_KycDSRAgentDetails details = next(dsr, E_KycDSRAgentDetails.class);
        assertEquals("Harbour Holidays", ((TextView) details.findViewById(R.id.txtagentname)).getText().toString());
        assertEquals("Mumbai Andheri", ((TextView) details.findViewById(R.id.branchlocation)).getText().toString());

        details.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please Enter Remark..", toast());
        type(details, R.id.txtremark, "Discussed the summer holiday packages");
        details.findViewById(R.id.btnsubmit).performClick();
        waitFor(details::isFinishing);
        assertEquals("DSR updated Successfully..", toast());
        JsonObject report = server.store.list("dsrReports").get(0).getAsJsonObject();
        assertEquals("502", report.get("Id").getAsString());
        assertEquals("100234", report.get("Empcode").getAsString());
        assertEquals("Discussed the summer holiday packages", report.get("Remark").getAsString());
    }

    @Test
    public void connectListSearchFindsByName() {
        NewSalesActivity home = Robolectric.buildActivity(NewSalesActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.e_kyc_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        type(home, R.id.edtsearchekyc, "sunrise");
        home.findViewById(R.id.ekycsearchbtn).performClick();
        RecyclerView found = home.findViewById(R.id.e_kyc_search);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);

        type(home, R.id.edtsearchekyc, "nowhere");
        home.findViewById(R.id.ekycsearchbtn).performClick();
        waitFor(() -> "No record found!!".equals(toast()));
    }

    @Test
    public void wrongOtpKeepsTheConnectVerification() {
        E_KycSalestracker_verify verify = Robolectric.buildActivity(E_KycSalestracker_verify.class).setup().get();
        Spinner customerType = verify.findViewById(R.id.spcustomertype);
        waitFor(() -> customerType.getAdapter() != null && customerType.getAdapter().getCount() == 4);
        select(customerType, "B2B-N-IATA");
        select(verify.findViewById(R.id.pantype), "Sole proprietorship");
        type(verify, R.id.txtcontactpersonmobileno, "9876543210");
        type(verify, R.id.txtpannumber, "AAACS2345M");
        type(verify, R.id.txtpanname, "Skyline Travels Private Limited");
        verify.findViewById(R.id.btnsubmitToverify).performClick();
        assertEquals("PAN not valid for Sole proprietorship", toast());

        select(verify.findViewById(R.id.pantype), "Private Ltd Company");
        verify.findViewById(R.id.btnsubmitToverify).performClick();
        String otp = otpSentTo("9876543210");
        waitFor(() -> otp.equals(helper.PrefManager.getString("sever_Opt")));
        type(verify, R.id.txtempcode, otp.equals("0000") ? "1111" : "0000");
        verify.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Invalid  OTP", message());
        idle();
        assertEquals(null, org.robolectric.Shadows.shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void connectFormNeedsANameAndThePostalCity() {
        fix(19.1197, 72.8468);
        E_KYCActivity form = Robolectric.buildActivity(E_KYCActivity.class, new android.content.Intent()
                .putExtra("mobile_no", "9876543210").putExtra("pan_no", "AAACS2345M").putExtra("pan_name", "Skyline Travels Private Limited")
                .putExtra("cust_type", "B2B-N-IATA").putExtra("AgentType", "02")).setup().get();
        form.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please Enter Agency Name", message());
        type(form, R.id.txtagentname, "Skyline Travels");
        type(form, R.id.txtpostalcode, "400053");
        ListView suggestions = form.findViewById(R.id.listpostal);
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 2);
        suggestions.performItemClick(null, 1, 1);
        form.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please select postal city", message());
        assertEquals(6, server.store.list("kycAgencies").size());
    }

    /** Opens the Connect home and taps the agency row at the position. */
    private <T extends android.app.Activity> T openRow(int position, Class<T> type) {
        NewSalesActivity home = Robolectric.buildActivity(NewSalesActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.e_kyc_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.I_kycadapter_relativelayout).performClick();
        return next(home, type);
    }
}
