package service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;

import helper.PrefManager;

import scheduler.PunchJobScheduler;

public class  SendLocationReminder extends BroadcastReceiver {

    public static void scheduleReminder(Context context){
        PrefManager prefs = new PrefManager(context);


        Calendar current = Calendar.getInstance();
        int currentDay = current.get(Calendar.DATE);
        int currentMonth = current.get(Calendar.MONTH);
        int currentYear = current.get(Calendar.YEAR);

        Log.e("current date", "" + currentDay + "/" + currentMonth + "/" + currentYear);

        int currentHour = current.get(Calendar.HOUR_OF_DAY);
        int currentMinute = current.get(Calendar.MINUTE);


        if(currentHour <19){



            Log.e("Hour setting",""+currentHour);
            Calendar alarmTime = Calendar.getInstance();
            alarmTime.set(currentYear,currentMonth,currentDay);
            alarmTime.set(Calendar.HOUR_OF_DAY,currentHour+1); // Hour is 1 hour more
            alarmTime.set(Calendar.MINUTE, 00);
            alarmTime.set(Calendar.SECOND, 00);


            Intent intent = new Intent(context, SendLocationReminder.class);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Log.e("Set alram","Set location reminder");
            PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), sender);
        }

    }



    public static boolean isReminderSet(Context context) {
        Intent intent = new Intent(context, SendLocationReminder.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        boolean isWorking = (pendingIntent != null);

        Log.e("reminder location",isWorking?"working...":"not working...");
        Log.e("alex","SendLocationReminder checkSetReminder "+isWorking);
        return isWorking;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("alarm receved","alarm receved");
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            Intent pushLocationService = new Intent(context, PushLocationService.class);
            context.startService(pushLocationService);
            Log.e("alex","SendLocationReminder onReceive call");

        }else{

            Log.e("sam","Job firebase from sendLocation");
            PunchJobScheduler.schedule(context);
        }

    }

}
