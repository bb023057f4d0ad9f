package service;

import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import app.api.ApiClient;
import app.api.FlaggedList;

import helper.PrefManager;

import org.json.JSONObject;

public class SendgcmIdService extends Service{
    public String gcmId;
    public String empId;
    public PrefManager prefs = null;

    public SendgcmIdService() {
        empId = "";

        prefs = null;

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {

        prefs = new PrefManager(this);
        empId = prefs.getString("empid");
        gcmId = prefs.getString("token");
        AppUtils.logString(new StringBuilder("Token:- "),gcmId,"alex");

        if(gcmId.equals("") || empId.equals("")){
            stopSelf();
            return;
        }
        new GcmIdSendTask().execute();
    }


    @SuppressWarnings("unchecked")

    public final class GcmIdSendTask extends AsyncTask<Void, Integer, FlaggedList> {

        @Override
        public void onPreExecute() {

        }

        @Override
        public FlaggedList doInBackground(Void... params) {

            JSONObject requestJson = new JSONObject();
            return new ApiClient(getApplicationContext()).post(requestJson.toString(),
                    "https://intranet.company.example/intranetapi/api/Account?empCode=" + empId + "&gcmId=" + gcmId);
        }

        @SuppressLint("NewApi")
        @Override
        public void onPostExecute(FlaggedList response) {

            stopSelf();
        }
    }

}
