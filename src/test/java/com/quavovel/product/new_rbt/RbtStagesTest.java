package com.quavovel.product.new_rbt;

import static com.quavovel.product.new_rbt.RbtLeadsTest.choose;
import static com.quavovel.product.new_rbt.RbtLeadsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.fragment.MappingSolution_Fragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.api.CommonUtils;

/** Recording a lead's next stage: the lead is picked in the lead list and its stage tab submitted. */
public class RbtStagesTest extends RbtTestBase {

    private LeadStatus_Activity screen;
    private View page;

    @Test
    public void qualifyAndDiscoverIsRecorded() {
        open("5001", 1);
        ((RadioButton) page.findViewById(R.id.rdbtn_cold)).setChecked(true);
        submit();
        assertEquals("Please write remark", error(R.id.etx_remark));
        type(R.id.etx_remark, "Needs a travel desk in Pune");
        submitAndWait();
        assertEquals("3", lead("5001").get("FKStatusId").getAsString());
        assertEquals("Cold", stageValue("5001", "HotCold_QC"));
        assertEquals("Needs a travel desk in Pune", stageValue("5001", "Remark_QC"));
    }

    @Test
    public void introductionMailIsRecorded() {
        open("5003", 3);
        personSent("Priya Menon", "priya@coral.example", "9867012345", "CFO", "Intro deck sent");
        submitAndWait();
        assertEquals("2", lead("5003").get("FKStatusId").getAsString());
        assertEquals("priya@coral.example", stageValue("5003", "Email_Intro"));
    }

    @Test
    public void mappingSolutionIsRecorded() {
        open("5003", 2);
        submit();
        ((Spinner) page.findViewById(R.id.spnr_operatingModel)).setSelection(2);
        type(R.id.etx_scopeOfService, "Domestic Air, Hotels");
        submitAndWait();
        assertEquals("17", lead("5003").get("FKStatusId").getAsString());
        assertEquals("2", stageValue("5003", "MOperatingModel"));
        assertEquals("Domestic Air, Hotels", stageValue("5003", "MScopeofService"));
    }

    @Test
    public void proposalSubmittedIsRecorded() {
        open("5003", 17);
        personSent("Priya Menon", "priya@coral.example", "9867012345", "CFO", "Commercials shared");
        submitAndWait();
        assertEquals("13", lead("5003").get("FKStatusId").getAsString());
        assertEquals("Commercials shared", stageValue("5003", "Remark_Commercials"));
    }

    @Test
    public void presentationIsRecorded() {
        open("5003", 13);
        submit();
        assertEquals("Please enter other details", error(R.id.etx_otherDetails));
        type(R.id.etx_otherDetails, "Booking tool demo");
        submitAndWait();
        assertEquals("16", lead("5003").get("FKStatusId").getAsString());
        assertEquals("Booking tool demo", stageValue("5003", "PresentationOther"));
    }

    @Test
    public void negotiationsAreRecorded() {
        open("5003", 16);
        personSent("Priya Menon", "priya@coral.example", "9867012345", "CFO", "Fee at 1.5 percent");
        submitAndWait();
        assertEquals("14", lead("5003").get("FKStatusId").getAsString());
        assertEquals("Fee at 1.5 percent", stageValue("5003", "Remark_Negotiations"));
    }

    @Test
    public void emailKycIsRecorded() {
        open("5003", 14);
        personSent("Priya Menon", "priya@coral.example", "9867012345", "CFO", "KYC form mailed");
        submitAndWait();
        assertEquals("4", lead("5003").get("FKStatusId").getAsString());
        assertEquals("KYC form mailed", stageValue("5003", "Remark_KYC"));
    }

    @Test
    public void implementationIsRecordedAfterTheEmailKycChoice() {
        open("5004", 4, Dialog.BUTTON_POSITIVE);
        type(R.id.etx_escMatrxTeam, "Ops escalation desk");
        type(R.id.etx_keyAccMangIntro, "Meera Joshi");
        submit();
        assertEquals("Please enter remark", error(R.id.etx_remark));
        type(R.id.etx_remark, "Go live planned");
        submitAndWait();
        assertEquals("6", lead("5004").get("FKStatusId").getAsString());
        assertEquals("Meera Joshi", stageValue("5004", "IntroKAM_Imp"));
        assertEquals("Go live planned", stageValue("5004", "Remark_Imp"));
    }

    @Test
    public void receivedKycFollowUpIsRecordedOnceImplementationIsDone() {
        lead("5004").getAsJsonObject("stage").addProperty("Remark_Imp", "Go live planned");
        open("5004", 6);
        click(page.findViewById(R.id.txt_followup));
        Dialog followUp = ShadowDialog.getLatestDialog();
        ((TextView) followUp.findViewById(R.id.txt_remark)).setText("Agreement with legal");
        click(followUp.findViewById(R.id.btn_submit));
        waitForAlert("Follow Up Updated");
        assertTrue(!followUp.isShowing());
        JsonObject row = server.store.list("rbtFollowups").get(0).getAsJsonObject();
        assertEquals("Received KYC", row.get("Kind").getAsString());
        assertEquals("6", row.get("StatusId").getAsString());
        assertEquals("Agreement with legal", row.get("Remark").getAsString());
        assertTrue(!(ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof ProgressDialog && d.isShowing())));
    }

    @Test
    public void closureIsRecordedOnceKycIsReceived() {
        lead("5004").getAsJsonObject("stage").addProperty("Remark_Imp", "Go live planned");
        open("5004", 5);
        type(R.id.etx_remark, "Agreement signed");
        submitAndWait();
        assertEquals("7", lead("5004").get("FKStatusId").getAsString());
        assertEquals("Agreement signed", stageValue("5004", "Remark_Closer"));
    }

    @Test
    public void activeIsRecordedAfterClosure() {
        open("5004", 7);
        type(R.id.etx_remark, "Live");
        submit();
        assertEquals("Please enter Key account manager details", error(R.id.etx_introKeyAccMangr));
        type(R.id.etx_introKeyAccMangr, "Meera Joshi");
        submitAndWait();
        assertEquals("8", lead("5004").get("FKStatusId").getAsString());
        assertEquals("Meera Joshi", stageValue("5004", "IntroKAM_Active"));
    }

    @Test
    public void screenTurnedWhileActiveIsSavedKeepsTheAppRunning() {
        open("5004", 7);
        type(R.id.etx_remark, "Live");
        type(R.id.etx_introKeyAccMangr, "Meera Joshi");
        page.findViewById(R.id.btn_submit).performClick();
        screen.recreate();
        waitFor(() -> ShadowLog.getLogsForTag("DevLog").stream().anyMatch(log -> log.msg.startsWith("AsyncSendData result ")));
        assertEquals("8", lead("5004").get("FKStatusId").getAsString());
    }

    @Test
    public void engagementHistoryOpensFromTheActiveTab() {
        open("5004", 7);
        click(page.findViewById(R.id.btn_engHistory));
        EngagementHistory_Activity history = next(screen, EngagementHistory_Activity.class);
        assertEquals("5004", history.getIntent().getStringExtra("FKSaleId"));
    }

    @Test
    public void inActiveIsRecordedForAnActiveLead() {
        open("5005", 8);
        type(R.id.etx_remark, "No bookings for a quarter");
        submitAndWait();
        assertEquals("9", lead("5005").get("FKStatusId").getAsString());
        assertEquals("No bookings for a quarter", stageValue("5005", "InActiveRemark"));
    }

    @Test
    public void lostFromTheMenuDisposesTheLead() {
        open("5003", 3);
        shadowOf(screen).clickMenuItem(R.id.nav_discard);
        Dialog lost = ShadowDialog.getLatestDialog();
        ((Spinner) lost.findViewById(R.id.spinner_reasonForLost)).setSelection(10);
        ((Spinner) lost.findViewById(R.id.spinner_winingTMS)).setSelection(6);
        idle();
        click(lost.findViewById(R.id.btn_yes));
        assertEquals("Please Enter Lost Reason", ((TextView) lost.findViewById(R.id.etx_reasonForLost)).getError().toString());
        ((TextView) lost.findViewById(R.id.etx_reasonForLost)).setText("Merged with parent company");
        click(lost.findViewById(R.id.btn_yes));
        pressOk(waitForAlert("Record Added"));
        assertTrue(screen.isFinishing());
        assertEquals("12", lead("5003").get("FKStatusId").getAsString());
        assertEquals("10", stageValue("5003", "ReasonsLost_Dispose"));
        assertEquals("Merged with parent company", stageValue("5003", "ReasonsLostOthrV_Dispose"));
        assertEquals("22", server.store.list("rbtHistory").get(1).getAsJsonObject().get("CreatedBy").getAsString());
    }

    @Test
    public void lostIsNotOfferedForActiveLeads() {
        open("5005", 8);
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.nav_history).isVisible());
        assertTrue(!menu.findItem(R.id.nav_discard).isVisible());
    }

    @Test
    public void visitTabMarksTheLeadsEventVisited() {
        open("5001", 1);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        page = screen.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> ((Spinner) page.findViewById(R.id.spnr_event)).getAdapter() != null);
        type(R.id.etx_personMet, "Neha Kulkarni");
        type(R.id.etx_designation, "Admin Manager");
        type(R.id.etx_location, "Andheri");
        type(R.id.etx_volume, "12");
        ((Spinner) page.findViewById(R.id.spinner_typeOfCall)).setSelection(1);
        type(R.id.etx_outCome, "Policy agreed");
        submit();
        assertEquals("Please enter remark", error(R.id.etx_remark));
        type(R.id.etx_remark, "Send the contract");
        submitAndWait();
        JsonObject event = server.store.find("rbtEvents", "id", "7001");
        assertEquals("2", event.get("event_status").getAsString());
        assertEquals("Policy agreed", event.get("Reason").getAsString());
        JsonObject next = server.store.list("rbtEvents").get(4).getAsJsonObject();
        assertEquals("1", next.get("event_status").getAsString());
        assertEquals(next.get("AppointDate").getAsString(), CommonUtils.reformatDate(event.get("NextAppointDate").getAsString(),
                screen.getString(R.string.yyyy_mm_dd_hh_mm_ss_SSS), "dd/MM/yyyy hh:mm a"));
    }

    @Test
    public void telecallTabRecordsTheCall() {
        open("5001", 1);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        page = screen.getSupportFragmentManager().getFragments().get(2).getView();
        type(R.id.etx_personSpokenTo, "Neha Kulkarni");
        type(R.id.etx_designation, "Admin Manager");
        type(R.id.etx_remark, "Call back for the rate card");
        submitAndWait();
        JsonObject call = server.store.list("rbtFollowups").get(0).getAsJsonObject();
        assertEquals("Telecall", call.get("Kind").getAsString());
        assertEquals("Neha Kulkarni", call.get("PersonMet").getAsString());
        assertEquals("1", call.get("StatusId").getAsString());
        JsonArray history = server.store.list("rbtHistory");
        assertTrue(history.get(history.size() - 1).getAsJsonObject().get("Data").getAsString()
                .contains("</tr><tr><td>Person To Met</td>"));
    }

    @Test
    public void engagementIsUpdatedAndListedInItsHistory() {
        open("5003", 3);
        ((Spinner) page.findViewById(R.id.spinner_engagLevel)).setSelection(3);
        click(page.findViewById(R.id.etx_expectedCloser));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2031, 2, 15);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        pressOk(waitForAlert("The expected closure date is already set"));
        assertEquals("15-03-2031", ((TextView) page.findViewById(R.id.etx_expectedCloser)).getText().toString());
        click(page.findViewById(R.id.btn_engUpdate));
        waitForAlert("Record Updated");
        assertEquals("2031-03-15", lead("5003").get("ExpectedClosureDate").getAsString());

        click(page.findViewById(R.id.btn_engHistory));
        EngagementHistory_Activity history = next(screen, EngagementHistory_Activity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("High", text(row(rows, 1), R.id.engagLevel));
        assertEquals("Mar 15, 2031", text(row(rows, 1), R.id.expectDate));
    }

    @Test
    public void coordinatorEditsTheLostReasonWithAReasonForTheChange() {
        signIn("100318");
        openForEdit("5006", 12, "Edit Lost");
        Spinner reason = page.findViewById(R.id.spinner_reasonForLost);
        waitFor(() -> reason.getSelectedItemPosition() == 1);
        assertEquals(6, ((Spinner) page.findViewById(R.id.spinner_winingTMS)).getSelectedItemPosition());
        reason.setSelection(3);
        idle();
        click(page.findViewById(R.id.btn_yes));
        assertEquals(screen.getString(R.string.editText), error(R.id.etx_reasonForLost_remark));
        type(R.id.etx_reasonForLost_remark, "Client confirmed the payment terms");
        click(page.findViewById(R.id.btn_yes));
        pressOk(waitForAlert("Record Added"));
        assertEquals("3", stageValue("5006", "ReasonsLost_Dispose"));
        JsonObject remark = server.store.list("rbtRemarks").get(0).getAsJsonObject();
        assertEquals("12", remark.get("FKStatusID").getAsString());
        assertEquals("Pricing", remark.get("OldEntityValue").getAsString());
        assertEquals("Payment terms", remark.get("NewEntityValue").getAsString());
        assertTrue(server.store.list("rbtMails").get(0).getAsJsonObject().get("body").getAsString().contains("Client confirmed the payment terms"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void ownerEditsAnEarlierStageWithAReasonForTheChange() {
        openForEdit("5004", 4, "Edit Qualify & Discover");
        TextView remark = page.findViewById(R.id.etx_remark);
        waitFor(() -> remark.getText().toString().equals("Wants a single travel desk"));
        assertTrue(((RadioButton) page.findViewById(R.id.rdbtn_warm)).isChecked());
        remark.requestFocus();
        type(R.id.etx_remark, "Wants a travel desk in two cities");
        submit();
        assertEquals(screen.getString(R.string.editText), error(R.id.etx_editRemark));
        type(R.id.etx_editRemark, "Scope grew after the second meeting");
        submitAndWait();
        assertEquals("4", lead("5004").get("FKStatusId").getAsString());
        assertEquals("Wants a travel desk in two cities", stageValue("5004", "Remark_QC"));
        JsonObject change = server.store.list("rbtRemarks").get(0).getAsJsonObject();
        assertEquals("Qualify & Discover - Remark", change.get("Entity").getAsString());
        assertEquals("Wants a single travel desk", change.get("OldEntityValue").getAsString());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void ownerEditsTheProposalsPersonSentToWithAReasonForTheChange() {
        openForEdit("5004", 4, "Edit Proposal Submitted");
        TextView person = page.findViewById(R.id.etx_personSent);
        waitFor(() -> person.getText().toString().equals("Kiran Shah"));
        person.requestFocus();
        type(R.id.etx_personSent, "Anil Mehta");
        submit();
        assertEquals(screen.getString(R.string.editText), error(R.id.etx_editPersonSent));
        type(R.id.etx_editPersonSent, "Kiran moved to the Delhi office");
        submitAndWait();
        assertEquals("Anil Mehta", stageValue("5004", "PersonMet_Commercials"));
        JsonObject change = server.store.list("rbtRemarks").get(0).getAsJsonObject();
        assertEquals("Proposal Submitted - Person sent to", change.get("Entity").getAsString());
        assertEquals("Kiran Shah", change.get("OldEntityValue").getAsString());
    }

    @Test
    public void editedMappingKeepsItsScopeAfterTheTabIsVisitedAgain() {
        openForEdit("5004", 4, "Edit Mapping Solutions");
        waitFor(() -> ((TextView) page.findViewById(R.id.etx_scopeOfService)).getText().toString().equals("Domestic Air, Hotels"));
        ViewPager tabs = screen.findViewById(R.id.viewpager);
        tabs.setCurrentItem(2, false);
        idle();
        tabs.setCurrentItem(0, false);
        idle();
        page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MappingSolution_Fragment).findFirst().get().getView();
        TextView scope = page.findViewById(R.id.etx_scopeOfService);
        waitFor(() -> scope.getText().toString().equals("Domestic Air, Hotels"));
        click(scope);
        pressOk(ShadowDialog.getLatestDialog());
        assertEquals("Domestic Air, Hotels", scope.getText().toString());
        submitAndWait();
        assertEquals("Domestic Air, Hotels", stageValue("5004", "MScopeofService"));
    }

    @Test
    public void editedIntroductionMailKeepsItsSentDate() {
        openForEdit("5004", 4, "Edit Introduction Mail");
        TextView sent = page.findViewById(R.id.etx_dateSent);
        waitFor(() -> sent.getText().toString().equals("13-01-2025"));
        submitAndWait();
        assertEquals("2025-01-13 00:00:00.000", stageValue("5004", "DateSent_Intro"));
    }

    @Test
    public void eachEditOptionOpensTheStageItNames() {
        lead("5004").addProperty("FKStatusId", "7");
        Rbt_LeadList_Activity leads = listAt(7);
        RecyclerView list = leads.findViewById(R.id.recyclerview);
        for (int i = 1; i < 11; i++) {
            click(row(list, find(list, "5004")).findViewById(R.id.img_edit));
            AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
            String option = menu.getListView().getAdapter().getItem(i).toString();
            shadowOf(menu).clickOnItem(i);
            screen = next(leads, LeadStatus_Activity.class);
            assertEquals(option, "Edit " + ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter().getPageTitle(0));
        }
    }

    @Test
    public void negotiationFollowUpIsRecordedFromTheEmailKycTab() {
        open("5003", 14);
        click(page.findViewById(R.id.txt_followup));
        Dialog followUp = ShadowDialog.getLatestDialog();
        page = followUp.findViewById(R.id.etx_personSent).getRootView();
        personSent("Priya Menon", "priya@coral.example", "9867012345", "CFO", "Waiting for the signed fee letter");
        type(R.id.etx_email, "priya@coral");
        submit();
        assertEquals("Please enter valid email", error(R.id.etx_email));
        type(R.id.etx_email, "priya@coral.example");
        submitAndWait();
        JsonObject row = server.store.list("rbtFollowups").get(0).getAsJsonObject();
        assertEquals("Negotiations", row.get("Kind").getAsString());
        assertEquals("14", row.get("StatusId").getAsString());
        assertEquals("Waiting for the signed fee letter", row.get("Remark").getAsString());
    }

    @Test
    public void historyMenuShowsTheLeadsRecordedStages() {
        open("5003", 3);
        shadowOf(screen).clickMenuItem(R.id.nav_history);
        Rbt_LeadHistory history = next(screen, Rbt_LeadHistory.class);
        WebView web = history.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadData() != null);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("<h3>Qualify & Discover</h3>"));
    }

    /** Opens the lead's edit menu in the lead list and picks the given option. */
    private void openForEdit(String leadId, int statusId, String option) {
        lead(leadId).addProperty("FKStatusId", String.valueOf(statusId));
        Rbt_LeadList_Activity leads = listAt(statusId);
        RecyclerView list = leads.findViewById(R.id.recyclerview);
        click(row(list, find(list, leadId)).findViewById(R.id.img_edit));
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
            if (menu.getListView().getAdapter().getItem(i).equals(option)) {
                shadowOf(menu).clickOnItem(i);
            }
        }
        screen = next(leads, LeadStatus_Activity.class);
        page = screen.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** Picks the lead in the lead list at its current stage, as the user does, and opens its stage screen. */
    private void open(String leadId, int statusId) {
        open(leadId, statusId, 0);
    }

    private void open(String leadId, int statusId, int choice) {
        lead(leadId).addProperty("FKStatusId", String.valueOf(statusId));
        Rbt_LeadList_Activity leads = listAt(statusId);
        RecyclerView list = leads.findViewById(R.id.recyclerview);
        click(row(list, find(list, leadId)).findViewById(R.id.linearLayout));
        if (choice != 0) {
            ((AlertDialog) waitForAlert("Which Status you want to choose?")).getButton(choice).performClick();
        }
        screen = next(leads, LeadStatus_Activity.class);
        page = screen.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(lead(leadId).get("CorporateName").getAsString(), ((TextView) page.findViewById(R.id.txt_corporateName)).getText().toString());
    }

    /** The lead list showing the given stage, picked in its stage spinner. */
    private Rbt_LeadList_Activity listAt(int statusId) {
        String stage = CommonUtils.stageIdToName(statusId);
        Rbt_LeadList_Activity leads = leads();
        RecyclerView list = leads.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null);
        Spinner stages = leads.findViewById(R.id.spinner_status);
        for (int i = 1; i < stages.getCount(); i++) {
            if (stages.getItemAtPosition(i).equals(stage)) {
                choose(stages, i);
            }
        }
        waitFor(() -> list.getAdapter().getItemCount() > 0 && text(row(list, 0), R.id.txt_leadType).equals(stage));
        return leads;
    }

    private int find(RecyclerView list, String leadId) {
        String name = lead(leadId).get("CorporateName").getAsString();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i), R.id.txt_corporateName).equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private void personSent(String person, String email, String contact, String designation, String remark) {
        type(R.id.etx_personSent, person);
        type(R.id.etx_email, email);
        type(R.id.etx_contactNumber, contact);
        type(R.id.etx_designation, designation);
        type(R.id.etx_remark, remark);
    }

    private void type(int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    private String error(int id) {
        CharSequence error = ((TextView) page.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private void submit() {
        click(page.findViewById(R.id.btn_submit));
    }

    private void submitAndWait() {
        submit();
        pressOk(waitForAlert("Record Updated"));
        assertTrue(screen.isFinishing());
    }
}
