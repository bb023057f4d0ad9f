package com.quavovel.product.new_rbt;

import static com.quavovel.product.new_rbt.RbtLeadsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;
import com.quavovel.product.rbt.RBT_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The calendar jobs: adding a visit, and marking, rescheduling and viewing the visits of a day. */
@Config(qualifiers = "h1600dp")
public class RbtCalendarTest extends RbtTestBase {

    @Test
    public void newVisitFromTheCalendarIsAddedForTheChosenCompany() {
        click(home.findViewById(R.id.floating_action_button));
        Calendar_NewVisit_Activity visit = next(home, Calendar_NewVisit_Activity.class);
        type(visit, R.id.etx_eventName, "Quarterly review");
        AutoCompleteTextView company = visit.findViewById(R.id.etx_companyName);
        company.requestFocus();
        company.setText("Orbit");
        waitFor(() -> company.getAdapter() != null && company.getAdapter().getCount() == 1);
        company.setText("Orbit Logistic");
        click(visit.findViewById(R.id.btn_submit));
        assertEquals("Please select valid company", company.getError().toString());

        company.setText("Orbit Logistics Pvt Ltd");
        type(visit, R.id.etx_personTomeet, "Neha Kulkarni");
        type(visit, R.id.etx_designation, "Admin Manager");
        type(visit, R.id.etx_location, "Andheri");
        type(visit, R.id.etx_volume, "12");
        ((Spinner) visit.findViewById(R.id.spinner_typeOfCall)).setSelection(2);
        type(visit, R.id.etx_resonForMeeting, "Quarterly business review");
        click(visit.findViewById(R.id.txt_dateTime));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2031, 4, 20);
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(15, 30);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("20-05-2031 03:30 PM", ((TextView) visit.findViewById(R.id.txt_dateTime)).getText().toString());
        click(visit.findViewById(R.id.btn_submit));
        pressOk(waitForAlert("Add Visit"));
        assertTrue(visit.isFinishing());

        JsonObject event = server.store.list("rbtEvents").get(4).getAsJsonObject();
        assertEquals("5001", event.get("Company_id").getAsString());
        assertEquals("20/05/2031 03:30 PM", event.get("AppointDate").getAsString());
        assertEquals("2", event.get("TypeofCall").getAsString());
    }

    @Test
    public void todaysVisitIsMarkedVisitedFromItsDetails() throws Exception {
        RecyclerView list = today();
        click(row(list, 1).findViewById(R.id.linearLayout));
        Calendar_EventDetails_Activity details = next(home, Calendar_EventDetails_Activity.class);
        assertEquals("Sales Visit", ((TextView) details.findViewById(R.id.txt_typeOfCall)).getText().toString());
        click(details.findViewById(R.id.btn_visit));
        Calendar_Visited_Activity visited = next(details, Calendar_Visited_Activity.class);
        type(visited, R.id.etx_outCome, "Policy agreed");
        type(visited, R.id.etx_remark, "Contract next week");
        click(visited.findViewById(R.id.rdb_no));
        // The minutes are attached, then replaced by their signed copy.
        attach(visited, "minutes-draft.pdf");
        attach(visited, "minutes-signed.pdf");
        click(visited.findViewById(R.id.btn_submit));
        pressOk(waitForAlert("Visit Updated"));
        assertTrue(visited.isFinishing());

        JsonObject event = server.store.find("rbtEvents", "id", "7001");
        assertEquals("2", event.get("event_status").getAsString());
        assertEquals("Policy agreed", event.get("Reason").getAsString());
        assertEquals(4, server.store.list("rbtEvents").size());
        assertEquals("minutes-signed.pdf", new String(Files.readAllBytes(server.store.file(event.get("FilePath").getAsString()))));
    }

    @Test
    public void todaysVisitIsRescheduled() {
        RecyclerView list = today();
        click(row(list, 1).findViewById(R.id.linearLayout));
        Calendar_EventDetails_Activity details = next(home, Calendar_EventDetails_Activity.class);
        click(details.findViewById(R.id.btn_reschedule));
        Calendar_Reschedule_Activity reschedule = next(details, Calendar_Reschedule_Activity.class);
        pickDateTime(reschedule.findViewById(R.id.txt_dateTime), 2031, 5, 2, 11, 15);
        pickDateTime(reschedule.findViewById(R.id.txt_dateTime), 2031, 5, 3, 11, 15);
        click(reschedule.findViewById(R.id.btn_visit));
        pressOk(waitForAlert("Reschedule Updated"));
        assertTrue(reschedule.isFinishing());
        assertEquals("03/06/2031 11:15 AM", server.store.find("rbtEvents", "id", "7001").get("AppointDate").getAsString());
    }

    @Test
    public void visitedVisitShowsWhatWasRecorded() {
        RecyclerView list = today();
        click(row(list, 0).findViewById(R.id.linearLayout));
        Calendar_VisitedDetail_Activity visited = next(home, Calendar_VisitedDetail_Activity.class);
        assertEquals("Priya Menon", ((TextView) visited.findViewById(R.id.txt_personTomeet)).getText().toString());
        assertEquals("Commercials", ((TextView) visited.findViewById(R.id.txt_outCome)).getText().toString());
    }

    @Test
    public void visitWithANextAppointmentShowsItInTheVisitedDetails() {
        RecyclerView list = today();
        click(row(list, find(list, " Event :- Travel policy review")).findViewById(R.id.linearLayout));
        Calendar_EventDetails_Activity details = next(home, Calendar_EventDetails_Activity.class);
        click(details.findViewById(R.id.btn_visit));
        Calendar_Visited_Activity visited = next(details, Calendar_Visited_Activity.class);
        type(visited, R.id.etx_outCome, "Policy agreed");
        type(visited, R.id.etx_remark, "Contract next week");
        click(visited.findViewById(R.id.rdb_yes));
        pickDateTime(visited.findViewById(R.id.txt_nextAppoDate), 2031, 5, 3, 11, 15);
        click(visited.findViewById(R.id.btn_submit));
        pressOk(waitForAlert("Visit Updated"));

        click(dashboard.findViewById(R.id.tabrbt));
        home = next(dashboard, RBT_Activity.class);
        RecyclerView again = today();
        click(row(again, find(again, " Event :- Travel policy review")).findViewById(R.id.linearLayout));
        Calendar_VisitedDetail_Activity detail = next(home, Calendar_VisitedDetail_Activity.class);
        assertEquals("03-06-2031 11:15 AM", text(detail, R.id.txt_nextAppoDate));
    }

    /** Taps "Choose file", picks "Choose other file" and hands back a PDF of that name (its text is its name). */
    private static void attach(Activity screen, String name) throws Exception {
        // The app names its copy by the second it was made; a user takes longer than that between two picks.
        Thread.sleep(1000);
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        click(screen.findViewById(R.id.btn_chooseFile));
        ListView items = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.select_dialog_listview);
        items.performItemClick(null, 2, 2);
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write(name.getBytes());
        }
        String before = text(screen, R.id.txt_chooseFileText);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        waitFor(() -> !before.equals(text(screen, R.id.txt_chooseFileText)));
    }

    private static int find(RecyclerView list, String event) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i), R.id.txt_eventName).equals(event)) {
                return i;
            }
        }
        throw new AssertionError(event + " not listed");
    }

    /** The calendar's list of today's visits, as the home screen shows it. */
    private RecyclerView today() {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }

    private static void pickDateTime(TextView field, int year, int month, int day, int hour, int minute) {
        click(field);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
