package service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import network.NetworkChecker;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.database.AppDatabaseHelper;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;

public class SendOfflineDataService extends Service {
    public SendOfflineDataService serviceRef = null;
    public NetworkChecker networkChecker;
    public AppDatabaseHelper offlineStore;
    public PrefManager prefs = null;
    public String url = "";

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        serviceRef = this;
        networkChecker = new NetworkChecker(SendOfflineDataService.this);
        offlineStore = new AppDatabaseHelper(serviceRef);
        prefs = new PrefManager(serviceRef);

        if (networkChecker.isConnected() == false) {
            stopSelf();
            return;
        }
        try {
            JSONArray jsonArray = offlineStore.getPunchRecords();
            if (jsonArray.length() > 0) {

                String empCode = jsonArray.getJSONObject(0).getString("EmpCode");
                if (prefs.getString("collection").equals("Y")) {
                    url = "https://intranet.company.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empCode + "&Type=1";
                    Log.e("Background service", "OFFLINE send data" + jsonArray.toString());
                    Log.e("Background service", "OFFLINE url" + url);
                    new OfflineSendTask().execute(jsonArray.toString(), url);
                } else if (prefs.getString("SalesRetail").equals("Y")) {

                    url = "https://intranet.company.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empCode + "&Type=0";
                    Log.e("Background service", "OFFLINE send data" + jsonArray.toString());
                    Log.e("Background service", "OFFLINE url" + url);
                    new OfflineSendTask().execute(jsonArray.toString(), url);
                }else if(prefs.getBoolean("IsRBT_App")){
                    url = "https://intranet.company.example/intranetapi/api/InOutPunch/AddUserLocation?empCode=" + empCode + "&Type=2";
                    Log.e("Background service", "OFFLINE send data" + jsonArray.toString());
                    Log.e("Background service", "OFFLINE url" + url);
                    new OfflineSendTask().execute(jsonArray.toString(), url);
                }
                else if (prefs.getBoolean("IsVisa_App")){
                    url = "https://visa.company.example/visaapi/api/InOutPunch/AddUserLocation?empCode=" + empCode;
                    Log.e("Background service", "OFFLINE send data" + jsonArray.toString());
                    Log.e("Background service", "OFFLINE url" + url);
                    new OfflineSendTask().execute(jsonArray.toString(), url);
                }
                else {
                    offlineStore.clearLocations();
                    stopSelf();
                }
            } else {
                // nothing stored to send
                stopSelf();
            }

        } catch (Exception e) {
            Log.e("Background service", "OFFLINE send failed", e);
            stopSelf();
        }
    }

    @SuppressWarnings("unchecked")
    public final class OfflineSendTask extends
            AsyncTask<String, Integer, FlaggedList> {
        @Override
        public void onPreExecute() {
        }

        @Override
        public FlaggedList doInBackground(String... params) {
            return new ApiClient(getApplicationContext()).post(params[0],
                    params[1]);
        }

        @SuppressLint("NewApi")
        @Override
        public void onPostExecute(FlaggedList response) {
            DialogUtils.hideProgress();
            if (response.success) {
                // sent successfully, clear the stored locations
                offlineStore.clearLocations();
                Log.e("Reminder Responce", "Send Location offlinedata servive");

            } else {

                Log.e("Reminder Responce", "Send Location error offlinedata service");
            }
            stopSelf();
        }
    }
}
