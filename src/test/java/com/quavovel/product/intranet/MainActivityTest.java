package com.quavovel.product.intranet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.provider.Telephony;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.FutureTask;

import helper.PrefManager;
import service.SmsReceiver;

/** The start job: log in with an employee code and its OTP, and reach the dashboard. */
public class MainActivityTest extends StubServerTest {

    /** waitFor looks before it runs the main looper. */
    public MainActivityTest() {
        super(false, null);
    }

    @Test
    public void newUserLogsInWithTheOtpAndReachesTheDashboard() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView label = activity.findViewById(R.id.lblcode);
        submit(activity, "100234");
        waitFor(() -> "Enter OTP Number".equals(label.getText().toString()));

        submit(activity, server.store.employee("100234").get("OTP").getAsString());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("100234", PrefManager.getString("empid"));
        assertTrue(PrefManager.getBoolean("IsRBT_App"));
        assertEquals("RTTPL", PrefManager.getString("companyFlag"));
        assertEquals("all", PrefManager.getString("access"));

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        assertEquals("Version 12.3", ((TextView) dashboard.findViewById(R.id.versionCode)).getText().toString());
    }

    @Test
    public void otpSmsOnTheOtpScreenLogsTheUserIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        submit(activity, "100234");
        waitFor(() -> "Enter OTP Number".equals(text(activity, R.id.lblcode)));

        sms();
        next(activity, DashboardActivity.class);
        assertEquals("100234", PrefManager.getString("empid"));
    }

    @Test
    public void otpSmsAfterTheTypedOtpDoesNotLogInAgain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        submit(activity, "100234");
        waitFor(() -> "Enter OTP Number".equals(text(activity, R.id.lblcode)));
        submit(activity, server.store.employee("100234").get("OTP").getAsString());
        sms();
        next(activity, DashboardActivity.class);
        // the AsyncTasks run one after another: once this one has run, an AuthonticateUser the SMS started has answered
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        after.get();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The OTP SMS that the server sent last arrives on the phone; as on Android (not Robolectric), a disabled SmsReceiver gets none. */
    private void sms() {
        Application app = RuntimeEnvironment.getApplication();
        if (app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, SmsReceiver.class)) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            return;
        }
        byte[] pdu = deliverPdu("9820012345", last("smsOutbox").get("Text").getAsString());
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", new byte[][]{pdu}));
    }

    /** An SMS-DELIVER PDU (3GPP TS 23.040) with no service centre, from the number (an even count of digits), the text in UCS-2. */
    private static byte[] deliverPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0);
        pdu.write(0x04);
        pdu.write(from.length());
        pdu.write(0x81);
        for (int i = 0; i < from.length(); i += 2) {
            pdu.write(Integer.parseInt("" + from.charAt(i + 1) + from.charAt(i), 16));
        }
        // protocol 0, UCS-2 text, a fixed service-centre time stamp
        byte[] head = {0x00, 0x08, 0x62, 0x21, 0x71, 0x60, 0x63, 0x00, 0x00};
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(head, 0, head.length);
        pdu.write(body.length);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    @Test
    public void wrongOrEmptyInputIsRefused() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        submit(activity, "");
        assertEquals("Please Enter employee code", latestMessage());

        submit(activity, "100234");
        TextView label = activity.findViewById(R.id.lblcode);
        waitFor(() -> "Enter OTP Number".equals(label.getText().toString()));
        submit(activity, "");
        assertEquals("Please Enter OTP code", latestMessage());
        submit(activity, "0000");
        assertEquals("Invalid OTP Number", latestMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownEmployeeGetsTheInvalidCodeDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        submit(activity, "999999");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Invalid employee code", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void returningUserWithAnotherServerVersionGetsTheUpdateDialog() {
        prefs().edit().putString("empid", "100234").commit();
        server.store.object("app").addProperty("AndroidVersion", 99);
        server.store.object("app").addProperty("IsForceUpdate", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Its good to be updated !!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
            idle();
            fail("IsForceUpdate must close the app");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("intranet_pref", 0);
    }
}
