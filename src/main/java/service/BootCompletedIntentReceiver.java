/*
 * On device boot, decides from saved preferences whether today's punch session is still live, then
 * either restarts location reporting or cancels pending dispatcher jobs. The punch counts as live
 * only when three things hold: the stored punch date string equals today in dd/MMM/yyyy form, the
 * hour is before 19, and punchstatus is true. Reporting restarts only if at least one user-type
 * flag is Y. It goes through SendLocationReminder below API 23 and through PunchJobScheduler from
 * API 23 up. Cancelling clears punchstatus and broadcasts CANCEL_ALL and CANCEL_TASK intents built
 * by JobDispatcherHelper.
 */
package service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.firebase.jobdispatcher.GooglePlayReceiver;

import dispatcher.JobDispatcherHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import scheduler.PunchJobScheduler;

import helper.PrefManager;

public class BootCompletedIntentReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.e("alarm receved reboot", "alarm receved");
        // Any other broadcast action delivered to this receiver is ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new PrefManager(context);
            Boolean punchstatus = PrefManager.getBoolean("punchstatus");
            String punch_date = PrefManager.getString("punchsystem_date");
            Calendar c = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so this log shows a month one lower than the calendar
            // month.
            Log.e("current date",c.get(Calendar.DAY_OF_MONTH)+"/"+c.get(Calendar.MONTH)+"/"+
                    c.get(Calendar.YEAR));
            Log.e("PunchStatus",""+punchstatus);

            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);
            // The match below is plain string equality, so this pattern must equal the one used
            // when punchsystem_date was saved. SimpleDateFormat takes the month abbreviation from
            // the default locale.
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MMM/yyyy");
            String today = dayFormat.format(new Date());
            if (punch_date.equals(today)){
                // HOUR_OF_DAY runs from 0 to 23, so reporting resumes only for hours 0 through 18.
                // When punchstatus is false in those hours, nothing is done.
                if (mHour < 19) {

                    if (punchstatus) {

                        String collection = PrefManager.getString("collection");
                        String SalesRetail = PrefManager.getString("SalesRetail");

                        boolean isRBT_App = PrefManager.getBoolean("IsRBT_App");
                        boolean isPunchApp = PrefManager.getBoolean("IsPunchApp");
                        boolean isVisa_App = PrefManager.getBoolean("IsVisa_App");

                        // Each boolean preference is turned into a Y/N string so it can be tested
                        // the same way as the collection and SalesRetail preferences, which are
                        // stored as strings.
                        String rbtAppFlag;
                        String PunchAppFlag;
                        String VisaAppFlag;

                        if (isPunchApp) {
                            PunchAppFlag = "Y";
                        } else {
                            PunchAppFlag = "N";
                        }
                        if (isRBT_App) {
                            rbtAppFlag = "Y";
                        } else {
                            rbtAppFlag = "N";
                        }

                        if (isVisa_App) {
                            VisaAppFlag = "Y";
                        } else {
                            VisaAppFlag = "N";
                        }

                        // Below API 23 (M) an alarm-based reminder is used. It is scheduled only
                        // when isReminderSet reports none, so a reboot does not add a second
                        // alarm.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            Log.e("alex", "broadcast");
                            SendLocationReminder alarm = new SendLocationReminder();
                            if ((SalesRetail.equals("Y")) || (collection.equals("Y")) || (rbtAppFlag.equals("Y")) || (PunchAppFlag.equals("Y")) || (VisaAppFlag.equals("Y"))) {
                                if (!SendLocationReminder.isReminderSet(context)){
                                    alarm.scheduleReminder(context);
                                }
                            }

                        } else {

                            if ((SalesRetail.equals("Y")) || (collection.equals("Y")) || (rbtAppFlag.equals("Y")) || (PunchAppFlag.equals("Y")) || (VisaAppFlag.equals("Y"))) {
                                Log.e("sam", "Job firebase");
                                // From API 23 up the job is scheduled directly, with no prior
                                // existence check.
                                PunchJobScheduler.schedule(context);
                            }
                        }

                    }

                } else if (mHour<=19 && mHour==24) {
                    //End Job Scheduler
                    if (mHour==24) {
                        PrefManager.putBoolean("punchstatus", false);
                        JobDispatcherHelper mDispatcherHelper = new JobDispatcherHelper(context);
                        Log.e("alex", "cancel job all");
                        Intent cancelAllIntent = mDispatcherHelper.createIntent("CANCEL_ALL");
                        // CANCEL_ALL carries only the GooglePlayReceiver component. The
                        // CANCEL_TASK intent additionally carries the tag OneTimeTag to target
                        // that one task.
                        cancelAllIntent.putExtra("component", new ComponentName(context, GooglePlayReceiver.class));
                        context.sendBroadcast(cancelAllIntent);
                        Intent cancelTaskIntent = mDispatcherHelper.createIntent("CANCEL_TASK");
                        cancelTaskIntent.putExtra("tag", "OneTimeTag");
                        cancelTaskIntent.putExtra("component", new ComponentName(context, GooglePlayReceiver.class));
                        context.sendBroadcast(cancelTaskIntent);


                    }
                }else {
                    // On the punch day, hours 19 to 23 land here: the punch is marked ended and
                    // both cancel broadcasts are sent.
                    PrefManager.putBoolean("punchstatus", false);
                    JobDispatcherHelper mDispatcherHelper = new JobDispatcherHelper(context);
                    Log.e("alex", "cancel job all");
                    Intent cancelAllIntent = mDispatcherHelper.createIntent("CANCEL_ALL");
                    cancelAllIntent.putExtra("component", new ComponentName(context, GooglePlayReceiver.class));
                    context.sendBroadcast(cancelAllIntent);
                    Intent cancelTaskIntent = mDispatcherHelper.createIntent("CANCEL_TASK");
                    cancelTaskIntent.putExtra("tag", "OneTimeTag");
                    cancelTaskIntent.putExtra("component", new ComponentName(context, GooglePlayReceiver.class));
                    context.sendBroadcast(cancelTaskIntent);
                }
            }else {
                // A stored punch date other than today, such as one left from before the reboot,
                // ends the punch with the same cancel steps.
                PrefManager.putBoolean("punchstatus", false);
                JobDispatcherHelper mDispatcherHelper = new JobDispatcherHelper(context);
                Log.e("alex", "cancel job all");
                Intent cancelAllIntent = mDispatcherHelper.createIntent("CANCEL_ALL");
                cancelAllIntent.putExtra("component", new ComponentName(context, GooglePlayReceiver.class));
                context.sendBroadcast(cancelAllIntent);
                Intent cancelTaskIntent = mDispatcherHelper.createIntent("CANCEL_TASK");
                cancelTaskIntent.putExtra("tag", "OneTimeTag");
                cancelTaskIntent.putExtra("component", new ComponentName(context, GooglePlayReceiver.class));
                context.sendBroadcast(cancelTaskIntent);

            }
        }
    }
}
