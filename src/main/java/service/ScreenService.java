package service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.firebase.jobdispatcher.GooglePlayReceiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import helper.PrefManager;

import scheduler.PunchJobScheduler;
import scheduler.ScreenStateReceiver;

import dispatcher.JobDispatcherHelper;

public class ScreenService extends Service  {

    public ScreenStateReceiver screenReceiver = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public void onCreate() {
        super.onCreate();
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenReceiver = new ScreenStateReceiver();
        registerReceiver(screenReceiver, screenStateFilter);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        boolean screenOn = false;
        try {
            screenOn = intent.getBooleanExtra("screen_state", false);
            Log.i("ScreenOn", "screen_state");
        } catch (Exception e) {
        }


        if (!screenOn) {


            PrefManager prefManager = new PrefManager(this);

            String collectionValue = prefManager.getString("collection");
            String salesRetailValue = prefManager.getString("SalesRetail");
            boolean rbt_App = prefManager.getBoolean("IsRBT_App");
            boolean punchAppValue = prefManager.getBoolean("IsPunchApp");
            boolean visa_app = prefManager.getBoolean("IsVisa_App");
            Boolean punchstatus = prefManager.getBoolean("punchstatus");
            String punchsystem_date = prefManager.getString("punchsystem_date");

            Log.e("PunchStatus",""+punchstatus);


            Calendar cal = Calendar.getInstance();
            int currentHour = cal.get(Calendar.HOUR_OF_DAY);

            SimpleDateFormat sdff = new SimpleDateFormat("dd/MMM/yyyy");
            String currentDateTime = sdff.format(new Date()); // Find todays date

            if (punchsystem_date.equals(currentDateTime)) {


                if (currentHour >= 19) {
                    if (currentHour <= 19 && currentHour == 24) {

                        prefManager.putBoolean("punchstatus",false);
                        JobDispatcherHelper dispatcherHelper = new JobDispatcherHelper(this);

                        Log.e("sam", "cancel job all");
                        Intent cancelall = dispatcherHelper.createIntent("CANCEL_ALL");
                        cancelall.putExtra("component", new ComponentName(this, GooglePlayReceiver.class));
                        sendBroadcast(cancelall);


                        Intent cancel = dispatcherHelper.createIntent("CANCEL_TASK");
                        cancel.putExtra("tag", "OneTimeTag");
                        cancel.putExtra("component", new ComponentName(this, GooglePlayReceiver.class));
                        sendBroadcast(cancel);


                    } else {

                        prefManager.putBoolean("punchstatus",false);
                        JobDispatcherHelper dispatcherHelper = new JobDispatcherHelper(this);

                        Log.e("sam", "cancel job all");
                        Intent cancelall = dispatcherHelper.createIntent("CANCEL_ALL");
                        cancelall.putExtra("component", new ComponentName(this, GooglePlayReceiver.class));
                        sendBroadcast(cancelall);


                        Intent cancel = dispatcherHelper.createIntent("CANCEL_TASK");
                        cancel.putExtra("tag", "OneTimeTag");
                        cancel.putExtra("component", new ComponentName(this, GooglePlayReceiver.class));
                        sendBroadcast(cancel);

                    }
                } else {


                    String Ispunchstatus = punchAppValue ? "Y" : "N";
                    String isrbtstatus = rbt_App ? "Y" : "N";
                    String isvisastatus = visa_app ? "Y" : "N";
                    if (punchstatus) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            Log.e("sam", "broadcast screen");
                            SendLocationReminder reminder = new SendLocationReminder();
                            if (salesRetailValue.equals("Y") || collectionValue.equals("Y") || isrbtstatus.equals("Y") || Ispunchstatus.equals("Y") || isvisastatus.equals("Y"))
                                if (!reminder.isReminderSet(getApplicationContext())) {

                                    reminder.scheduleReminder(getApplicationContext());
                                }

                        } else {

                            if (salesRetailValue.equals("Y") || collectionValue.equals("Y") || isrbtstatus.equals("Y") || Ispunchstatus.equals("Y") || isvisastatus.equals("Y")) {

                                Log.e("sam", "Job firebase screen");
                                PunchJobScheduler.schedule(getApplicationContext());
                            }
                        }
                    }
                }
            }else {

                prefManager.putBoolean("punchstatus",false);
                JobDispatcherHelper dispatcherHelper = new JobDispatcherHelper(this);

                Log.e("sam", "cancel job all");
                Intent cancelall = dispatcherHelper.createIntent("CANCEL_ALL");
                cancelall.putExtra("component", new ComponentName(this, GooglePlayReceiver.class));
                sendBroadcast(cancelall);


                Intent cancel = dispatcherHelper.createIntent("CANCEL_TASK");
                cancel.putExtra("tag", "OneTimeTag");
                cancel.putExtra("component", new ComponentName(this, GooglePlayReceiver.class));
                sendBroadcast(cancel);



            }
        }

    }

    @Override
    public void onDestroy() {
        Log.i("ScreenOnOff", "Service  distroy");
        if (screenReceiver != null)
            unregisterReceiver(screenReceiver);


    }


}
