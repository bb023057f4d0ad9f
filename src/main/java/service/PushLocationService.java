package service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;
import app.database.AppDatabaseHelper;

import network.NetworkChecker;

import helper.GpsTracker;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushLocationService extends Service {

    public String requestUrl = "", punchId = "", empCode;
    public NetworkChecker networkChecker;
    public AppDatabaseHelper offlineStore;
    public final String emptyString = "";
    public PrefManager prefs = null;

    // current latitude and longitude
    public double latitude, longitude;

    public GpsTracker tracker;


    public void pushLocation() {

        JSONObject request = new JSONObject();

        if (tracker.canGetLocation == false) {
            // can't get location
            latitude = 0.0;
            longitude = 0.0;
        } else {

            latitude = tracker.getLatitude();
            longitude = tracker.getLongitude();

        }

        try {
            request.put("Latitude", "" + latitude);
            request.put("Longitude", "" + longitude);
            request.put("PunchId", punchId);
            request.put("EmpCode", empCode);
            request.put("devicetime", CommonUtils.currentTimestamp());

            Log.e("Request json", request.toString());

            final JSONArray jsonArray = new JSONArray();
            jsonArray.put(request);

            if (networkChecker.isConnected()) {
                Log.e("Background service", "send data" + jsonArray.toString());


                Log.e("Background service", "url" + requestUrl);
                new SendLocationTask(getApplicationContext()).execute(jsonArray.toString(), requestUrl);
            } else {
                // offline: keep the location for a later upload
                offlineStore.insertLocation("" + latitude, "" + longitude, punchId, emptyString);
            }

            Log.e("alex", "PushLocationService pushLocation");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        Log.e("alex", "PushLocationService onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("Sam Services", "Called");
        try {

            tracker = new GpsTracker(PushLocationService.this);
            offlineStore = new AppDatabaseHelper(getApplicationContext());


            Log.e("Sam Services", "Called");

            networkChecker = new NetworkChecker(this);
            prefs = new PrefManager(this);

            empCode = PrefManager.getString("empid");

            String collection = PrefManager.getString("collection");
            String SalesRetail = PrefManager.getString("SalesRetail");
            boolean isRBT_App = PrefManager.getBoolean("IsRBT_App");
            boolean isPunchApp = PrefManager.getBoolean("IsPunchApp");
            boolean isVisa_App = PrefManager.getBoolean("IsVisa_App");
            boolean isRHSales = PrefManager.getBoolean("IsRHSales");
            boolean isJODUser = PrefManager.getBoolean("IsJODUser");
            boolean isConnectUser = PrefManager.getBoolean("IsConnectUser");


            String Ispunchstatus = isPunchApp ? "Y" : "N";
            String isrbtstatus = isRBT_App ? "Y" : "N";
            String isVisastatus = isVisa_App ? "Y" : "N";
            String isRHSalesstatus = isRHSales ? "Y" : "N";
            String isJODstatus = isJODUser ? "Y" : "N";
            String isConnectstatus = isConnectUser ? "Y" : "N";
            if (SalesRetail.equals("Y") || collection.equals("Y") || isrbtstatus.equals("Y") || Ispunchstatus.equals("Y") || isVisastatus.equals("Y") || isRHSalesstatus.equals("Y") || isJODstatus.equals("Y") || isConnectstatus.equals("Y")) {

                if (PrefManager.getString("collection").equals("Y")) {
                    punchId = PrefManager.getString("collectionpchId");

                    requestUrl = "https://intranet.company.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empCode + "&Type=1";
                    pushLocation();
                }
                if (PrefManager.getBoolean("IsJODUser")) {
                    punchId = PrefManager.getString("pchId");

                    requestUrl = "https://intranet.company.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empCode + "&Type=0";
                    pushLocation();
                }
                if (PrefManager.getBoolean("IsConnectUser")) {
                    punchId = PrefManager.getString("pchId");

                    requestUrl = "https://intranet.company.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empCode + "&Type=0";
                    pushLocation();
                }

                if (PrefManager.getBoolean("IsRBT_App")) {
                    punchId = PrefManager.getString("RBTPunchId");

                    requestUrl = "https://intranet.company.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empCode + "&Type=2";
                    pushLocation();
                }

                if (PrefManager.getBoolean("IsVisa_App")) {
                    punchId = PrefManager.getString("visapunchId");

                    requestUrl = "https://visa.company.example/visaapi/api/InOutPunch/AddUserLocation?empCode=" + empCode;
                    pushLocation();
                }

                if (PrefManager.getBoolean("IsPunchApp")) {
                    punchId = PrefManager.getString("emp_punchId");

                    requestUrl = "https://intranet.company.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empCode + "&Type=0";
                    pushLocation();
                }

                if (PrefManager.getBoolean("IsRHSales")) {
                    punchId = PrefManager.getString("emp_punchId");



                    /*Type  3 for RHSales for upload location*/

                    requestUrl = "https://intranet.company.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empCode + "&Type=3";
                    pushLocation();
                    Log.e("alex", "isRHSales pushLocation Service start");
                }

            } else {
                offlineStore.clearLocations();
            }


            Log.e("sam", "PushLocationService onStart");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return START_STICKY;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        Intent broadcastIntent = new Intent("YouWillNeverKillMe");
        sendBroadcast(broadcastIntent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        PendingIntent service = PendingIntent.getService(this, 1, new Intent(getApplicationContext(), PushLocationService.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmService = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmService.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5 * 1000, service);
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Posts the location array (params[0]) to its URL (params[1]) off the main thread; both are handed
     * on when it starts, since the next push overwrites the URL field.
     */
    public static final class SendLocationTask extends AsyncTask<String, Void, FlaggedList> {
        private final Context context;

        public SendLocationTask(Context context) {
            this.context = context;
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            return new ApiClient(context).post(params[0], params[1]);
        }
    }

}
