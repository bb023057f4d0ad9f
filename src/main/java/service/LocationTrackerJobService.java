/*
 * Scheduled job that, while today's punch is active, reads the device location and reports it once
 * for each user type enabled in preferences; otherwise it stops tracking. onStartJob checks the
 * stored punch date, the hour and punchstatus. For each enabled type it sets punchId and punchUrl,
 * then calls pushLocation, which reads those fields. pushLocation posts a one-record JSON array
 * through PushLocationService.SendLocationTask when connected and writes to AppDatabaseHelper
 * otherwise. The helpers locationHelper, offlineStore and networkMonitor are created before the
 * first pushLocation call, and both job callbacks return false.
 */
package service;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.api.CommonUtils;

import app.database.AppDatabaseHelper;

import com.firebase.jobdispatcher.GooglePlayReceiver;

import dispatcher.JobDispatcherHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import network.NetworkChecker;

import org.json.JSONArray;
import org.json.JSONObject;

import helper.GpsTracker;
import helper.PrefManager;

@SuppressLint("NewApi")
public class LocationTrackerJobService extends JobService {
    /**
     * Working state for one run. The helper fields are created in onStartJob, and punchId,
     * punchUrl, latitude and longitude are overwritten before or during each pushLocation call.
     */
    public PrefManager prefs;
    public GpsTracker locationHelper;
    public AppDatabaseHelper offlineStore;
    public NetworkChecker networkMonitor;

    public double latitude;
    public double longitude;
    /**
     * This constant empty value is passed as the last argument of insertLocation for every offline
     * record.
     */
    public final String pendingData = "";
    public String empId;
    public String punchUrl = "";
    public String punchId = "";

    @Override
    public final boolean onStartJob(JobParameters params) {
        Log.d("LocationTrackerJobService", "Job started! in Oreo");
        Log.d(" CURRENT ", DateFormat.getDateTimeInstance().format(new Date()));
        prefs = new PrefManager(this);
        Boolean punchstatus = PrefManager.getBoolean("punchstatus");
        String punch_date = PrefManager.getString("punchsystem_date");
        Calendar c=Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);

        // The comparison below is plain string equality, so this pattern must match the one used
        // when punchsystem_date was saved.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MMM/yyyy");
        String today = dayFormat.format(new Date());

        Log.e("current date",""+mDay+"/"+mMonth+"/"+mYear);
        Log.e("PunchStatus",""+punchstatus);
        Log.e("punch_date",""+ punch_date);
        Log.e("severdate12",""+today);

        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        // Below API 23 none of the branches run, and the job simply returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (punch_date.equals(today))
            {

                // HOUR_OF_DAY is 0 to 23, so locations are sent only during hours 0 through 18.
                // When punchstatus is false in those hours, nothing happens.
                if (mHour < 19) {
                    if (punchstatus) {
                        Log.e("PunchStatus1",""+punchstatus);
                        Log.e("current date job",""+mDay+"/"+mMonth+"/"+mYear+"H:"+mHour);
                        String collection = PrefManager.getString("collection");
                        String SalesRetail = PrefManager.getString("SalesRetail");
                        boolean isRBT_App = PrefManager.getBoolean("IsRBT_App");
                        boolean isPunchApp = PrefManager.getBoolean("IsPunchApp");
                        boolean isVisa_App = PrefManager.getBoolean("IsVisa_App");
                        boolean isRhSales = PrefManager.getBoolean("IsRHSales");
                        boolean isJODUser = PrefManager.getBoolean("IsJODUser");
                        boolean isConnectUser = PrefManager.getBoolean("IsConnectUser");

                        String PunchAppFlag;
                        String rbtAppFlag;
                        String VisaAppFlag;
                        String isRHSalesFlag;
                        String isJODUserFlag;
                        String isConnectFlag;

                        // Each boolean preference becomes a Y/N string, so all eight user types
                        // can be tested alike alongside the string preferences collection and
                        // SalesRetail.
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

                        if (isRhSales) {
                            isRHSalesFlag = "Y";
                        } else {
                            isRHSalesFlag = "N";
                        }
                        if (isJODUser) {
                            isJODUserFlag = "Y";
                        } else {
                            isJODUserFlag = "N";
                        }
                        if (isConnectUser) {
                            isConnectFlag = "Y";
                        } else {
                            isConnectFlag = "N";
                        }

                        // SalesRetail takes part in this check only. None of the per-type blocks
                        // below sends a record for it.
                        if ((SalesRetail.equals("Y")) || (collection.equals("Y")) || (rbtAppFlag.equals("Y")) || (PunchAppFlag.equals("Y")) ||
                                (VisaAppFlag.equals("Y")) || (isRHSalesFlag.equals("Y")) || (isJODUserFlag.equals("Y")) || (isConnectFlag.equals("Y"))) {
                            Log.e("Alex job", "Called");
                            // The three helpers must exist before the first pushLocation call,
                            // which uses all of them. An exception that escapes any block skips
                            // the remaining user types.
                            try {
                                locationHelper = new GpsTracker(this);
                                offlineStore = new AppDatabaseHelper(getApplicationContext());
                                Log.e("Alex job", "Called");
                                networkMonitor = new NetworkChecker(this);

                                // push the current location for each enabled user type
                                prefs = new PrefManager(this);
                                empId = PrefManager.getString("empid");

                                boolean isCollectionUser = PrefManager.getString("collection").equals("Y");

                                // Blocks run in a fixed order and each one can fire, so a user
                                // with several types sends one record per type. For example,
                                // collection plus IsRBT_App sends Type=1 with collectionpchId,
                                // then Type=2 with RBTPunchId.
                                if(isCollectionUser){
                                    punchId = PrefManager.getString("collectionpchId");
                                    punchUrl = "https://intranet.corp.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empId + "&Type=1";
                                    pushLocation();
                                }

                                // JOD, Connect and Punch users share the Type=0 endpoint. JOD and
                                // Connect also read the same pchId preference, so enabling both
                                // sends two records with the same punch id.
                                if(PrefManager.getBoolean("IsJODUser")){
                                    punchId = PrefManager.getString("pchId");
                                    punchUrl = "https://intranet.corp.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empId + "&Type=0";
                                    pushLocation();
                                }

                                if(PrefManager.getBoolean("IsConnectUser")){
                                    punchId = PrefManager.getString("pchId");
                                    punchUrl = "https://intranet.corp.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empId + "&Type=0";
                                    pushLocation();
                                }

                                if(PrefManager.getBoolean("IsRBT_App")){
                                    punchId = PrefManager.getString("RBTPunchId");
                                    punchUrl = "https://intranet.corp.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empId + "&Type=2";
                                    pushLocation();
                                }

                                // Visa users post to a separate API whose URL has no Type
                                // parameter.
                                if(PrefManager.getBoolean("IsVisa_App")){
                                    punchId = PrefManager.getString("visapunchId");
                                    punchUrl = "https://visa.corp.example/visaapi/api/InOutPunch/AddUserLocation?empCode=" + empId;
                                    pushLocation();
                                }

                                if(PrefManager.getBoolean("IsPunchApp")){
                                    punchId = PrefManager.getString("emp_punchId");
                                    punchUrl = "https://intranet.corp.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empId + "&Type=0";
                                    pushLocation();
                                }

                                // RH Sales reads the same emp_punchId preference as the Punch app
                                // but reports Type=3.
                                if(PrefManager.getBoolean("IsRHSales")){
                                    punchId = PrefManager.getString("emp_punchId");
                                    punchUrl = "https://intranet.corp.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empId + "&Type=3";
                                    pushLocation();
                                    Log.e("sam","isRHSales LocationTrackerJobService start");
                                }


                                Log.e("alex", "location job onStart");


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            // offlineStore is assigned here too, since the tracking branch that
                            // also sets it was not taken.
                            offlineStore = new AppDatabaseHelper(getApplicationContext());
                            // When no user type is enabled, stored offline locations are deleted
                            // before the job ends.
                            if(offlineStore!=null){
                                offlineStore.clearLocations();
                            }
                            return false;
                        }

                    }
                } else if (mHour <= 19 || mHour == 24) {
                    if (mHour==24) {
                        Log.e("PunchStatus3",""+punchstatus);
                        JobDispatcherHelper dispacher = new JobDispatcherHelper(getApplicationContext());
                            Log.e("alex", "cancel job all");
                            Intent cancelAllIntent = dispacher.createIntent("CANCEL_ALL");
                            cancelAllIntent.putExtra("component", new ComponentName(getApplicationContext(), GooglePlayReceiver.class));
                            getApplicationContext().sendBroadcast(cancelAllIntent);
                            Intent cancelTaskIntent = dispacher.createIntent("CANCEL_TASK");
                            cancelTaskIntent.putExtra("tag", "OneTimeTag");
                            cancelTaskIntent.putExtra("component", new ComponentName(getApplicationContext(), GooglePlayReceiver.class));
                            getApplicationContext().sendBroadcast(cancelTaskIntent);
                            PrefManager.putBoolean("punchstatus", false);

                    }
                }else{
                    // Hours 20 to 23 reach here. All dispatcher jobs are cancelled, then the
                    // OneTimeTag task, and punchstatus is cleared afterwards.
                    Log.e("PunchStatus2",""+punchstatus);
                    JobDispatcherHelper dispacher = new JobDispatcherHelper(getApplicationContext());
                    Log.e("alex", "cancel job all");
                    Intent cancelAllIntent = dispacher.createIntent("CANCEL_ALL");
                    cancelAllIntent.putExtra("component", new ComponentName(getApplicationContext(), GooglePlayReceiver.class));
                    getApplicationContext().sendBroadcast(cancelAllIntent);
                    Intent cancelTaskIntent = dispacher.createIntent("CANCEL_TASK");
                    cancelTaskIntent.putExtra("tag", "OneTimeTag");
                    cancelTaskIntent.putExtra("component", new ComponentName(getApplicationContext(), GooglePlayReceiver.class));
                    getApplicationContext().sendBroadcast(cancelTaskIntent);
                    PrefManager.putBoolean("punchstatus", false);
                }

            }else{
                Log.e("PunchStatus else",""+punchstatus);
                // A stored punch date other than today ends tracking with the same cancel
                // broadcasts.
                PrefManager.putBoolean("punchstatus", false);
                JobDispatcherHelper dispacher = new JobDispatcherHelper(getApplicationContext());

                Log.e("alex", "cancel job all");
                Intent cancelAllIntent = dispacher.createIntent("CANCEL_ALL");
                cancelAllIntent.putExtra("component", new ComponentName(getApplicationContext(), GooglePlayReceiver.class));
                getApplicationContext().sendBroadcast(cancelAllIntent);
                Intent cancelTaskIntent = dispacher.createIntent("CANCEL_TASK");
                cancelTaskIntent.putExtra("tag", "OneTimeTag");
                cancelTaskIntent.putExtra("component", new ComponentName(getApplicationContext(), GooglePlayReceiver.class));
                getApplicationContext().sendBroadcast(cancelTaskIntent);
                PrefManager.putBoolean("punchstatus", false);
            }
        }

        // False tells the system the job's work is finished, even though a location post handed to
        // SendLocationTask may still be under way.
        return false;
    }

    @Override
    @SuppressLint("NewApi")
    public final boolean onStopJob(JobParameters params) {
        // False asks the system not to reschedule the job when it is stopped early.
        return false;
    }

    /**
     * Builds one location record from the current punchId, punchUrl and empId fields set by the
     * caller, and posts it to punchUrl when online or stores it for SendOfflineDataService.
     */
    public final void pushLocation() {

        JSONObject locationJson = new JSONObject();

        // Without a location fix the record is still built, with 0 for both coordinates, which are
        // sent as the strings "0.0".
        if (locationHelper.canGetLocation) {

            latitude = locationHelper.getLatitude();
            longitude = locationHelper.getLongitude();

        } else {
            latitude = 0;
            longitude = 0;
        }

        try {
            // Coordinates are sent as decimal strings; for example, 12.5 becomes "12.5".
            // devicetime comes from CommonUtils.currentTimestamp.
            locationJson.put("Latitude", latitude + "");
            locationJson.put("Longitude", longitude + "");
            locationJson.put("PunchId", punchId);
            locationJson.put("EmpCode", empId);
            locationJson.put("devicetime", CommonUtils.currentTimestamp());

            Log.e("Request json", locationJson.toString());

            // The server call receives a JSON array, here always with exactly one object.
            final JSONArray postLoc = new JSONArray();
            postLoc.put(locationJson);

            // When not connected, the record goes to the local database with its coordinates,
            // punchId and the empty pendingData value. empId, the timestamp and punchUrl are not
            // stored with it.
            if (networkMonitor.isConnected()) {
                Log.e("job Background service", "send data" + postLoc.toString());
                Log.e("job Background service", "url" + punchUrl);
                new PushLocationService.SendLocationTask(getApplicationContext()).execute(postLoc.toString(), punchUrl);
            } else {
                //Instead of post data to server,
                //Store lat longitude to database (for future use)
                offlineStore.insertLocation(latitude + "", longitude + "", punchId, pendingData);
            }
            Log.e("sam", "job pushLocation");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
