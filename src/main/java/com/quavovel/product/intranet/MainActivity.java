/*
 * Runs employee sign-in: an employee code is exchanged for a four-digit PIN sent by SMS, the PIN
 * is checked from typed input or an incoming SMS, and the code is then authenticated against the
 * server. AsyncCallerGetOTP and AsyncCaller make these calls off the main thread and drive dialogs
 * and layouts in onPostExecute. The steps share state through the PrefManager keys "otp",
 * "checkempcode" and "empid", and through the lblcode text, which switches sendOTP from code entry
 * to PIN checking. GetAccessValue stores the user's flags and opens DashboardActivity; once
 * "empid" is stored, later launches authenticate at once.
 */
package com.quavovel.product.intranet;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Process;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.quavovel.product.KYC.Activity.FormUtils;

import controles.MyTextView;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONObject;

import java.security.SecureRandom;

import service.SmsReceiver;

/**
 * Implements SmsListener so that SmsReceiver can hand message text to messageReceived while the
 * login screen is bound.
 */
public class MainActivity extends AppCompatActivity implements SmsListener {
    /**
     * Request code for the READ_SMS request; onRequestPermissionsResult ignores answers with any
     * other code.
     */
    private static final int PERMISSIONS_SMS = 121;
    private String deviceid = "";
    /**
     * Holds the exit dialog for an unknown employee code, so the countdown timer can rewrite its
     * message on each tick.
     */
    private AlertDialog alertDialog;
    private NetworkChecker connectionDetector = null;
    private PrefManager pref = null;
    private Context context;
    private EditText txtempcode;
    private MyTextView lblresendotp, lblresendmsg, lblcode;
    /**
     * The employee code typed on the first step. resendOtp reads it again, so sendOTP's code-entry
     * branch must have set it before a resend.
     */
    private String str_empCode;
    /**
     * The code sent to the authentication call: the stored empid on later launches, or
     * checkempcode after the PIN has been checked.
     */
    String empcode;
    /**
     * One builder is shared by the update prompt and the OTP result dialogs. Its settings carry
     * over between create() calls, so each use sets the title, message, cancelable flag and
     * positive button again.
     */
    private AlertDialog.Builder versionalertDialog;
    public static final int REQUEST_CODE_FOR_SMS = 1;
    int storeServerVersion;
    /**
     * The 90-second resend timer from otpVisibletimer. It is cancelled when authentication goes
     * straight on, on destroy and on back.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        connectionDetector = new NetworkChecker(MainActivity.this);
        pref = new PrefManager(MainActivity.this);
        versionalertDialog = new AlertDialog.Builder(context);
        // Only GetAccessValue writes empid, after a successful authentication, so this value
        // decides between the login screen and direct authentication.
        empcode = pref.getString("empid");

        Log.i("TAG", "SERIAL: " + Build.SERIAL);
        Log.i("TAG", "MODEL: " + Build.MODEL);
        Log.i("TAG", "ID: " + Build.ID);
        String Manufacture = Build.MANUFACTURER;
        Log.i("TAG", "Manufacture: " + Manufacture);
        String brand = Build.BRAND;
        Log.i("TAG", "brand: " + brand);
        Log.i("TAG", "type: " + Build.TYPE);
        Log.i("TAG", "user: " + Build.USER);
        Log.i("TAG", "BASE: " + Build.VERSION_CODES.BASE);
        Log.i("TAG", "INCREMENTAL " + Build.VERSION.INCREMENTAL);
        Log.i("TAG", "SDK  " + Build.VERSION.SDK);
        Log.i("TAG", "BOARD: " + Build.BOARD);
        Log.i("TAG", "BRAND " + brand);
        Log.i("TAG", "HOST " + Build.HOST);
        Log.i("TAG", "FINGERPRINT: " + Build.FINGERPRINT);
        Log.i("TAG", "Version Code: " + Build.VERSION.RELEASE);

        // Login path: wires the submit button and the resend label, and registers for SMS so that
        // a received PIN can finish login without typing.
        if (empcode.equals("")) {
            setContentView(R.layout.activity_main);
            Button btn_submit = findViewById(R.id.btnsubmit);
            lblcode = findViewById(R.id.lblcode);
            txtempcode = findViewById(R.id.txtempcode);
            lblresendotp = findViewById(R.id.lblresendotp);
            lblresendmsg = findViewById(R.id.btnresendmsg);

            // Every submit goes to sendOTP, which picks its branch from the lblcode text.
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendOTP();
                }
            });

            lblresendotp.setOnClickListener(new MainClickListener(this, 1));
            // Registers this activity as the SMS listener; onDestroy clears it again.
            SmsReceiver.bindListener(this);
        } else {
            // Returning user: the stored code is authenticated at once, so GetAccessValue can
            // refresh the stored access flags on each launch.
            setContentView(R.layout.main_second_layout);
            if (connectionDetector.isConnected()) {
                DialogUtils.showProgress(MainActivity.this);
                new AsyncCaller().execute(empcode, deviceid);
            } else {
                DialogUtils.showMessage(MainActivity.this, "Please connect to Internet & try again later");
            }
        }
    }

    /**
     * Makes sure READ_SMS is granted before a PIN is sent. If it is granted, sendOTP runs at once.
     * Otherwise an ENABLE snackbar appears when the system asks for a rationale, or the permission
     * is requested directly with PERMISSIONS_SMS, and the answer arrives in
     * onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkSMSPermission() {
        int permissionStatus = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            boolean permissionRationale = false;

            // The rationale check needs API 23; below that level the flag stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_SMS);
            }
            if (permissionRationale) {
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Please Grant Permissions to Send OTP", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("ENABLE", new MainClickListener(this, 0));
                snackbar.show();
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_SMS}, PERMISSIONS_SMS);
            }
        } else {
            sendOTP();
        }
    }

    /**
     * Handles only the PERMISSIONS_SMS request. A grant continues to sendOTP, and a denial shows
     * the same ENABLE snackbar as checkSMSPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSIONS_SMS) {
            // An empty result array means the request was interrupted, and nothing is done.
            if (grantResults.length > 0) {
                boolean readSMS = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (readSMS) {
                    sendOTP();
                } else {
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Please Grant Permissions to Send OTP", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("ENABLE", new MainClickListener(this, 0));
                    snackbar.show();
                }
            }
        }
    }

    /**
     * Serves both login steps from one button. While lblcode reads "Enter OTP Number", it compares
     * the typed PIN with the stored "otp" and, on a match, authenticates checkempcode. Otherwise
     * it checks the employee code, stores a new PIN and asks the server to send it. Every failure
     * falls through to the single message dialog at the end, while both network paths return
     * early.
     */
    private void sendOTP() {
        String message;
        if (FormUtils.viewTextEquals(lblcode, "Enter OTP Number")) {
            // The text is trimmed, so spaces around a typed PIN still match.
            String otpCode = AppUtils.getTrimmedText(txtempcode);

            if (otpCode.equals("")) {
                message = "Please Enter OTP code";
            } else {
                String otpStored = pref.getString("otp");
                if (!otpStored.equals(otpCode)) {
                    message = "Invalid OTP Number";
                } else {
                    empcode = pref.getString("checkempcode");
                    if (connectionDetector.isConnected()) {
                        DialogUtils.showProgress(MainActivity.this);
                        // Disabling SmsReceiver with DONT_KILL_APP stops further SMS deliveries to
                        // it. The setting persists across launches, and nothing in this class
                        // enables it again.
                        ComponentName receiver = new ComponentName(this, SmsReceiver.class);
                        PackageManager pm = this.getPackageManager();

                        pm.setComponentEnabledSetting(receiver,
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP);
                        new AsyncCaller().execute(empcode, deviceid);
                        return;
                    }
                    message = "Please connect to Internet & try again later";
                }
            }
        } else {
            // The text is not trimmed, so spaces count toward the six-character minimum: "12345"
            // is rejected, while "123456" passes.
            str_empCode = txtempcode.getText().toString();
            if (str_empCode.equals("") || str_empCode.length() < 6) {
                message = "Please Enter employee code";
            } else if (connectionDetector.isConnected()) {
                // getPIN gives a value from 1000 to 9999; for the code 023323 the PIN is fixed to
                // 1234 instead.
                String OtpText = getPIN().trim();
                if (str_empCode.equals("023323")) {
                    OtpText = "1234";
                }
                // Both values are stored before the request, so a typed or SMS check can compare
                // against them once the reply arrives; checkempcode is the code that is
                // authenticated later.
                pref.putString("otp", OtpText);
                pref.putString("checkempcode", str_empCode);
                DialogUtils.showProgress(MainActivity.this);
                new AsyncCallerGetOTP().execute(str_empCode, OtpText);
                return;
            } else {
                message = "Please connect to Internet & try again later";
            }
        }

        // Reached only on failure paths; every successful path has already returned above.
        DialogUtils.showMessage(MainActivity.this, message);

    }

    /**
     * Authenticates one employee code in the background. On the main thread it then handles the
     * JSON reply: it shows an update prompt, goes on to GetAccessValue, or starts an exit
     * countdown for an unknown code.
     */
    public class AsyncCaller extends AsyncTask<String, Void, FlaggedList> {

        private AsyncCaller() {
        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            String URL = "https://intranet.corp.example/intranetapi/api/Account/AuthonticateUser?empCode=";
            ApiClient aci = new ApiClient(getApplicationContext());
            // strings[0], the employee code, goes with the URL prefix and an ApiClient to
            // AppUtils.buildWith, and the FlaggedList it returns is handed to onPostExecute.
            FlaggedList atomicServerResponse = AppUtils.buildWith(new StringBuilder(URL), strings[0], aci);
            AppUtils.logString(new StringBuilder("AsyncCaller doInBackground " + URL), strings[0], "dev");
            return atomicServerResponse;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute(FlaggedList s) {
            // Hides the progress dialog that the caller showed before execute, on success and on
            // failure alike.
            DialogUtils.hideProgress();
            if (s.success) {
                try {
                    // A missing key or a malformed body throws into the catch below. The catch
                    // only prints the stack trace, so the screen stays as it is, with the progress
                    // already hidden.
                    final JSONObject jobj = new JSONObject(s.body);
                    boolean isAuthenticated = jobj.getBoolean("IsAuthenticated");
                    boolean IsForceUpdate = jobj.getBoolean("IsForceUpdate");
                    String msg = jobj.getString("message");
                    // The server message is kept under "collection" here; GetAccessValue later
                    // overwrites that key with the Collection field.
                    pref.putString("collection", msg);

                    if (isAuthenticated) {

                        int serverversion = jobj.getInt("AndroidVersion");
                        int appVersion = getVersion(MainActivity.this.context);
                        Log.e("server version", "" + serverversion);
                        Log.e("appversion", "" + appVersion);

                        // The prompt appears when the installed versionCode differs from the
                        // server's and that server version has not been dismissed before. For
                        // example, app 12, server 13 and stored 0 show it; once Not Now stores 13,
                        // it stays hidden until the server reports another version.
                        if (appVersion != serverversion && serverversion != pref.getInt("storeServerVersion")) {
                            versionalertDialog.setTitle("Its good to be updated !!");
                            versionalertDialog.setMessage(msg);
                            versionalertDialog.setCancelable(false);
                            versionalertDialog.setPositiveButton("Not Now", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.cancel();
                                    // With a forced update, Not Now ends the process instead of
                                    // continuing.
                                    if (IsForceUpdate) {
                                        TerminateApp();
                                    } else {
                                        // Remembering this version makes the next launch skip the
                                        // prompt for it.
                                        pref.putInt("storeServerVersion", serverversion);

                                        GetAccessValue(jobj);
                                    }
                                }
                            });
                            versionalertDialog.setNegativeButton("Update", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the app's store page; login does not continue from
                                    // this button.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.quavovel.product.intranet")));
                                }
                            });
                            Dialog versionDialog = versionalertDialog.create();
                            versionDialog.setCanceledOnTouchOutside(false);
                            versionDialog.show();
                        } else {
                            // No prompt: the resend timer is stopped before moving on to the
                            // dashboard; it is null on the returning-user path.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            GetAccessValue(jobj);
                        }

                    } else {
                        // Unknown employee code: a dialog that cannot be dismissed by an outside
                        // touch, where both its EXIT button and a 10-second timer end the process.
                        alertDialog = new AlertDialog.Builder(MainActivity.this).create();
                        alertDialog.setTitle("Invalid employee code");
                        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "EXIT", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                                Process.killProcess(Process.myPid());
                                System.exit(0);
                            }
                        });
                        alertDialog.setCanceledOnTouchOutside(false);

                        String msg1 = "Your employee code can not be recognized. Please contact HR : Application will be Close in 00:10 secs.";
                        alertDialog.setMessage(msg1);

                        alertDialog.show();
                        // Ticks once a second, and integer division shows whole seconds left: with
                        // 7400 ms left it shows 00:7.
                        new CountDownTimer(10000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                String msg = " Your employee code can not be recognized. Please contact HR: Application will be Closed in 00:" + millisUntilFinished / 1000 + " sec";
                                alertDialog.setMessage(msg);
                            }

                            public void onFinish() {
                                finish();
                                Process.killProcess(Process.myPid());
                                System.exit(0);
                            }
                        }.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Request failure: the FlaggedList carries its own message.
                DialogUtils.showMessage(MainActivity.this, s.message);
            }
        }
    }

    /**
     * Copies the authenticated user's flags and settings from the reply into PrefManager, then
     * opens DashboardActivity and finishes this activity. Keys are read one by one, so a missing
     * key throws and is only logged: preferences written before it stay, later ones are not
     * written, and the dashboard does not open.
     */
    private void GetAccessValue(JSONObject jobj) {
        Log.e("jobj", "=" + jobj.toString());
        try {
            String collectionPoints = jobj.getString("Collection");
            String meetAssistPoints = jobj.getString("Meet_Assist");
            String salesRetailPoints = jobj.getString("SalesRetail");
            String empid = jobj.getString("EmpCode");
            String currentDate = jobj.getString("CurrentDate");

            boolean isRhSales = jobj.getBoolean("IsRHSales");
            pref.putBoolean("IsRHSales", isRhSales);

            boolean isRbtApp = jobj.getBoolean("IsRBT_App");
            pref.putBoolean("IsRBT_App", isRbtApp);
            boolean IsVisaApp = jobj.getBoolean("VisaApp");
            pref.putBoolean("IsVisa_App", IsVisaApp);
            boolean ispunch = jobj.getBoolean("IsPunchApp");
            pref.putBoolean("IsPunchApp", ispunch);
            boolean isConnectUser = jobj.getBoolean("IsConnectUser");
            pref.putBoolean("IsConnectUser", isConnectUser);
            boolean isJODUser = jobj.getBoolean("IsJODUser");
            pref.putBoolean("IsJODUser", isJODUser);

            boolean isbranchadminvalue = jobj.getBoolean("isbranchadmin");
            pref.putBoolean("isbranchadmin", isbranchadminvalue);

            String companyFlag = jobj.getString("companyFlag");
            pref.putString("companyFlag", companyFlag);
            pref.putString("collection", collectionPoints);
            pref.putString("CurrentDate", currentDate);
            Log.e("cdate", "=" + currentDate);
            boolean IsIvr = jobj.getBoolean("IsIVR");
            pref.putBoolean("IsIVR", IsIvr);
            // A JSON null reads back through getString as the text "null" and is stored as "all".
            if (jobj.getString("access").equals("null"))
                pref.putString("access", "all");
            else
                pref.putString("access", jobj.getString("access"));
            pref.putString("Meet_Assist", meetAssistPoints);
            pref.putString("SalesRetail", salesRetailPoints);
            // This stored empid is what takes later launches past the login screen in onCreate.
            pref.putString("empid", empid);
            pref.putString("regionCode", jobj.getString("regionCode"));
            // cdate is reset to empty on each authentication.
            pref.putString("cdate", "");

            // EmpType is set only when SalesRetail is "Y"; otherwise any earlier value stays in
            // place.
            if (salesRetailPoints.equals("Y")) {
                pref.putString("EmpType", "1");
            }
            // Calling finish() after the start removes the login screen from the back stack.
            startActivity(new Intent(MainActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        } catch (Exception e) {
            Log.e("", "Access Daa getting Error" + e);
        }
    }

    /**
     * Ends the activity and then the process; called when Not Now is pressed on a forced update.
     */
    private void TerminateApp() {
        finish();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }


    /**
     * Returns the installed versionCode, or 0 when the package lookup fails.
     */
    private int getVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            int x = packageInfo.versionCode;
            return x;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * SmsListener callback: the text handed over by SmsReceiver is checked as the PIN.
     */
    @Override
    public void messageReceived(String messageText) {
        varifiyOTP(messageText);
    }

    /**
     * Needs an exact match with the stored "otp": a stored 4821 matches only the text "4821", and
     * any other text is ignored without a message. On a match it disables SmsReceiver, switches to
     * the second layout and authenticates checkempcode, the same end as a typed PIN in sendOTP.
     */
    public void varifiyOTP(String value) {
        String pin = pref.getString("otp");
        if (value.equals(pin)) {
            ComponentName receiver = new ComponentName(this, SmsReceiver.class);
            PackageManager pm = this.getPackageManager();

            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);

            setContentView(R.layout.main_second_layout);
            empcode = pref.getString("checkempcode");
            if (connectionDetector.isConnected()) {
                DialogUtils.showProgress(MainActivity.this);
                new AsyncCaller().execute(empcode, deviceid);
            } else {
                DialogUtils.showMessage(MainActivity.this, "Please connect to Internet & try again later");
            }
        }
    }

    /**
     * Static entry for the resend step. It hides both resend views until the next successful send
     * restarts the timer, then requests a new PIN for str_empCode. Unlike sendOTP it stores only
     * "otp"; checkempcode keeps the value that sendOTP stored for the same code.
     */
    static void resendOtp(MainActivity mainActivity, View v) {
        mainActivity.lblresendotp.setVisibility(View.GONE);
        mainActivity.lblresendmsg.setVisibility(View.GONE);

        if (mainActivity.str_empCode.equals("")) {
            DialogUtils.showMessage(mainActivity, "Please Enter employee code");
        } else if (mainActivity.connectionDetector.isConnected()) {
            DialogUtils.showProgress(mainActivity);
            String OtpText = mainActivity.getPIN().trim();
            if (mainActivity.str_empCode.equals("023323")) {
                OtpText = "1234";
            }
            mainActivity.new AsyncCallerGetOTP().execute(mainActivity.str_empCode, OtpText);
            mainActivity.pref.putString("otp", OtpText);
        } else {
            DialogUtils.showMessage(mainActivity, "Please connect to Internet & try again later");
        }
    }

    /**
     * Uses PERMISSIONS_SMS, so onRequestPermissionsResult handles the answer.
     */
    static void requestSmsPermission(MainActivity mainActivity, View v) {
        mainActivity.requestPermissions(new String[]{Manifest.permission.READ_SMS}, PERMISSIONS_SMS);
    }

    /**
     * nextInt(9000) yields 0 to 8999, so adding 1000 always gives four digits: 0 becomes "1000"
     * and 8999 becomes "9999".
     */
    public String getPIN() {
        return "" + (new SecureRandom().nextInt(9000) + 1000);
    }

    /**
     * Asks the server in the background to send the PIN to the employee; the reply decides whether
     * the screen switches to PIN entry.
     */
    public class AsyncCallerGetOTP extends AsyncTask<String, Void, FlaggedList> {

        private AsyncCallerGetOTP() {
        }

        @Override
        public FlaggedList doInBackground(String... strings) {
            ApiClient aci = new ApiClient(getApplicationContext());
            String URL = "https://intranet.corp.example/intranetapi/api/Account/SendOTP?empCode=";
            // The three nested logAndRestart calls receive, in turn, the text prefix with the URL,
            // code and "&OTPNo=", then the OTP, the code and the OTP again, with the URL passed to
            // the outermost call. The builder they return gets the code and "&OTPNo=" appended and
            // goes, with the OTP, to AppUtils.buildWith.
            StringBuilder builder = AppUtils.logAndRestart(AppUtils.logAndRestart(AppUtils.logAndRestart(
                    new StringBuilder("Tester Otp tst" + URL).append(strings[0]).append("&OTPNo="),
                    strings[1], "Opt", "Tester Otp tst"),
                    strings[0], "Opt", "Tester Otp tst"),
                    strings[1], "Opt", URL);
            return AppUtils.buildWith(builder.append(strings[0]).append("&OTPNo="), strings[1], aci);
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute(FlaggedList s) {
            DialogUtils.hideProgress();
            if (s.success) {
                try {
                    final JSONObject jobj = new JSONObject(s.body);
                    // key1 tells whether the PIN was sent, key2 carries the destination shown to
                    // the user, and key3 tells whether the code is known.
                    boolean IsSentOtp = jobj.getBoolean("key1");
                    String message = jobj.getString("key2");
                    boolean IsAuthenticated = jobj.getBoolean("key3");
                    Dialog sendOTPDialog;
                    if (IsAuthenticated) {
                        // Known code but an empty or "null" destination: no PIN step follows, and
                        // the user is referred to HR.
                        if (message.equals("") || message.equals("null")) {
                            versionalertDialog.setTitle("Message");
                            versionalertDialog.setMessage("Your mobile no is not updated contact HR ");
                            versionalertDialog.setCancelable(false);
                            versionalertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            sendOTPDialog = versionalertDialog.create();
                            sendOTPDialog.setCanceledOnTouchOutside(false);
                            sendOTPDialog.show();
                        } else {

                            if (IsSentOtp) {

                                // Starts the 90-second resend countdown; the resend label stays
                                // hidden until it ends.
                                otpVisibletimer();

                                txtempcode.setText("");
                                // This label text switches the next sendOTP call to PIN checking,
                                // and the cleared field is reused for typing the PIN.
                                lblcode.setText("Enter OTP Number");
                                versionalertDialog.setTitle("Message");
                                versionalertDialog.setMessage("OTP sent to " + message);
                                versionalertDialog.setCancelable(false);
                                versionalertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                sendOTPDialog = versionalertDialog.create();
                                sendOTPDialog.setCanceledOnTouchOutside(false);
                                sendOTPDialog.show();
                            } else {
                                DialogUtils.showMessage(MainActivity.this, "OTP sending error.Please try again latter.");
                            }
                        }
                    } else {
                        // The same 10-second exit countdown as in AsyncCaller, used for an unknown
                        // code.
                        alertDialog = new AlertDialog.Builder(MainActivity.this).create();
                        alertDialog.setTitle("Invalid employee code");
                        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "EXIT", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                                Process.killProcess(Process.myPid());
                                System.exit(0);
                            }
                        });
                        alertDialog.setCanceledOnTouchOutside(false);

                        String msg = "Your employee code can not be recognized. Please contact HR : Application will be Close in 00:10 secs.";
                        alertDialog.setMessage(msg);

                        alertDialog.show();
                        new CountDownTimer(10000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                String msg = " Your employee code can not be recognized. Please contact HR: Application will be Closed in 00:" + millisUntilFinished / 1000 + " sec";
                                alertDialog.setMessage(msg);
                            }

                            public void onFinish() {
                                finish();
                                Process.killProcess(Process.myPid());
                                System.exit(0);
                            }
                        }.start();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showMessage(MainActivity.this, s.message);
            }
        }
    }

    /**
     * Keeps the timer in countDownTimer so that it can be cancelled elsewhere. Each tick shows the
     * seconds left; with 45000 ms left it reads "Send OTP 00:45 sec". When it finishes, the
     * countdown text is swapped for the resend label.
     */
    private void otpVisibletimer() {
        countDownTimer = new CountDownTimer(90000, 1000) {
            public void onTick(long millisUntilFinished) {
                lblresendmsg.setVisibility(View.VISIBLE);
                lblresendmsg.setText("Send OTP 00:" + millisUntilFinished / 1000 + " sec");
                lblresendmsg.setGravity(Gravity.CENTER);
                Log.e("dev", "timer count is " + (millisUntilFinished / 1000) + " sec");
            }

            public void onFinish() {
                lblresendmsg.setVisibility(View.GONE);
                lblresendotp.setVisibility(View.VISIBLE);
            }
        }.start();


    }

    /**
     * Clears the SMS listener set in onCreate and stops the resend timer, whose ticks would
     * otherwise keep touching this activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SmsReceiver.bindListener(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Cancels the resend timer after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
