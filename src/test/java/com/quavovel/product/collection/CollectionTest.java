package com.quavovel.product.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentTabHost;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovel.product.intranet.CoreJobTest;
import com.quavovel.product.intranet.DashboardActivity;
import com.quavovel.product.intranet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import helper.PrefManager;
import stubserver.Store;

/** The collection boy: agencies and their payments, deposits, punch in and out, and the attendance report. */
public class CollectionTest extends CoreJobTest {

    private static ListView agencies(Activity collection) {
        ListView list = collection.findViewById(R.id.agentlist);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static String agencyRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.txtagencynme)).getText() + " " + ((TextView) row.findViewById(R.id.txtamount)).getText();
    }

    private static void menu(Activity collection, int item) {
        ((NavigationView) collection.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** The collection boy has punched in today and not out, so the tile opens the agencies. */
    private void punchedInToday() {
        PrefManager.putString("collection", "Y");
        server.store.list("collectionPunches").add(JsonParser.parseString("{PunchId:'950', EmpCode:'100234', Date:'" + Store.now("yyyy-MM-dd") + "', PunchOut:''}"));
    }

    @Test
    public void cashPaymentFromAnAgencyLowersItsOutstanding() {
        punchedInToday();
        ActivityController<CollectionActivity> collection = open(tap(R.id.tabcollectionboy), CollectionActivity.class);
        ListView list = agencies(collection.get());
        assertEquals(2, list.getCount());
        assertEquals("Skyline Travels 22500", agencyRow(list, 0));

        list.performItemClick(null, 0, 0);
        ActivityController<AgencyDetailsActivity> details = open(collection.get(), AgencyDetailsActivity.class);
        assertEquals("22500", ((TextView) details.get().findViewById(R.id.txttotalAmount)).getText().toString());
        assertEquals("501", PrefManager.getString("agencyid"));

        details.get().findViewById(R.id.btnpayment).performClick();
        PaymentActivity payment = next(details.get(), PaymentActivity.class);
        type(payment, R.id.txtamount, "5000");
        type(payment, R.id.txtmobileno, "9820012345");
        payment.findViewById(R.id.getsign).performClick();
        waitFor(payment::isFinishing);
        assertEquals("Payment Saved Successfully", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store.list("collectionPayments").get(0).getAsJsonObject();
        assertEquals("501 Cash 9820012345", saved.get("AgencyId").getAsString() + " " + saved.get("Type").getAsString() + " " + saved.get("MobileNo").getAsString());

        details.pause().resume();
        assertTrue(details.get().isFinishing());
        collection.pause().resume();
        waitFor(() -> agencyRow(list, 0).equals("Skyline Travels 17500"));
    }

    @Test
    public void paymentWithoutAValidAmountOrMobileIsNotSent() {
        PrefManager.putString("agencyid", "501");
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        type(payment, R.id.txtamount, "0");
        payment.findViewById(R.id.getsign).performClick();
        assertEquals("Please Enter Valid Amount", ((EditText) payment.findViewById(R.id.txtamount)).getError().toString());
        type(payment, R.id.txtamount, "250");
        type(payment, R.id.txtmobileno, "98200123");
        payment.findViewById(R.id.getsign).performClick();
        assertEquals("Please Enter Valid Mobile No", ((EditText) payment.findViewById(R.id.txtmobileno)).getError().toString());
        assertFalse(payment.isFinishing());
        assertEquals(0, server.store.list("collectionPayments").size());
    }

    @Test
    public void chequePaymentNeedsABankAndKeepsTheChequeDetails() {
        PrefManager.putString("agencyid", "501");
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        ((FragmentTabHost) payment.findViewById(R.id.tabHost)).setCurrentTabByTag("cheque");
        waitFor(() -> payment.findViewById(R.id.spbankname) != null && ((Spinner) payment.findViewById(R.id.spbankname)).getCount() == 4);
        Spinner banks = payment.findViewById(R.id.spbankname);
        type(payment, R.id.txtamount, "8000");
        type(payment, R.id.txtmobileno, "9820012345");
        type(payment, R.id.txtbranch, "Andheri East");
        type(payment, R.id.txtchequeno, "004512");
        payment.findViewById(R.id.getsign).performClick();
        assertEquals("Please Select Bank", ((TextView) banks.getSelectedView()).getText().toString());
        assertEquals(0, server.store.list("collectionPayments").size());

        banks.setSelection(2);
        payment.findViewById(R.id.getsign).performClick();
        waitFor(payment::isFinishing);
        JsonObject saved = server.store.list("collectionPayments").get(0).getAsJsonObject();
        assertEquals("Cheque ICICI Bank Andheri East 004512", saved.get("Type").getAsString() + " " + saved.get("BankName").getAsString()
                + " " + saved.get("Branch").getAsString() + " " + saved.get("ChequeNo").getAsString());
    }

    @Test
    public void agencyContactDialsOnlyATenDigitNumber() {
        punchedInToday();
        ActivityController<CollectionActivity> collection = open(tap(R.id.tabcollectionboy), CollectionActivity.class);
        agencies(collection.get()).performItemClick(null, 1, 1);
        AgencyDetailsActivity details = next(collection.get(), AgencyDetailsActivity.class);
        details.findViewById(R.id.imgcall).performClick();
        assertEquals("Invalid contct no", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void depositFromTheDrawerIsSaved() {
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        menu(collection, R.id.deposit);
        DepositActivity deposit = next(collection, DepositActivity.class);
        type(deposit, R.id.txtamount, "12000");
        type(deposit, R.id.editText1, "Cash deposited at HDFC Andheri");
        deposit.findViewById(R.id.getsign).performClick();
        waitFor(deposit::isFinishing);
        JsonObject saved = server.store.list("collectionDeposits").get(0).getAsJsonObject();
        assertEquals("100234 12000 Cash deposited at HDFC Andheri", saved.get("EmpCode").getAsString() + " "
                + saved.get("Amount").getAsBigDecimal().toPlainString() + " " + saved.get("Remark").getAsString());
    }

    @Test
    public void tilePunchesInFirstThenOpensTheAgenciesAndThePunchOutShowsInTheReport() {
        locatedAt(0, 0, false);
        DashboardActivity dashboard = login("100234");
        dashboard.findViewById(R.id.tabcollectionboy).performClick();
        CollectionBoyPunchinActivity punchIn = next(dashboard, CollectionBoyPunchinActivity.class);
        View button = punchIn.findViewById(R.id.btnpunchin);
        button.performClick();
        assertEquals("Network Problem!. Please Try after some Time..", latestMessage());

        // A fix of 0,0 counts as none; the punch-in is tried again once there is one.
        locatedAt(19.1, 72.8, false);
        assertTrue(button.isClickable());
        button.performClick();
        open(punchIn, CollectionActivity.class);
        JsonObject punch = server.store.list("collectionPunches").get(3).getAsJsonObject();

        dashboard.findViewById(R.id.tabcollectionboy).performClick();
        CollectionActivity collection = next(dashboard, CollectionActivity.class);
        menu(collection, R.id.punchout);
        waitFor(collection::isFinishing);
        assertFalse(punch.get("PunchOut").getAsString().isEmpty());

        CollectionActivity again = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        menu(again, R.id.punchreport);
        CboyAttendanceReportActivity report = next(again, CboyAttendanceReportActivity.class);
        report.findViewById(R.id.btnsearch).performClick();
        ListView rows = report.findViewById(R.id.reportlistview);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getCount());
    }
}
