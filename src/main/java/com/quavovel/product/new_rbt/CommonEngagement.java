/*
 * Sends an engagement-history record to the server in the background and reports back through a
 * listener. It also maps engagement labels to numeric levels. The task shows a progress dialog,
 * posts its map, shows the server's msg in an alert and then calls the listener's onTaskComplete,
 * but only when the result is flagged as a success.
 */
package com.quavovel.product.new_rbt;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;

import app.api.ApiClient;
import app.api.CommonUtils;
import app.api.FlaggedList;

import helper.DialogUtils;

import org.json.JSONObject;

public class CommonEngagement {
    public static class AsyncUpdateLeadEngagement
            extends AsyncTask<HashMap<String, String>, Void, FlaggedList> {
        private CommonEngagement.AsyncUpdateLeadEngagementListener<String> callback;
        Context contextt;
        /**
         * The map posted is the one given to the constructor, and any maps passed to execute are
         * ignored.
         */
        HashMap<String, String> hashMapp;

        @Override
        public void onPreExecute() {
            // contextt must be an Activity, because onPostExecute casts it for the alerts.
            DialogUtils.showProgress(contextt);
        }

        @Override
        public FlaggedList doInBackground(HashMap<String, String>... arg0) {
            ApiClient apiService = new ApiClient(contextt);
            String url = "https://api.example/RBT_Sales/insertEngagementHistory?Api_key=YOUR_API_KEY&db_type=Live";
            // The request URL carries the API key, so it is not logged
            Log.e("devlog", "Param 0" + hashMapp);
            return apiService
                    .post(hashMapp, url);
        }

        @Override
        public void onPostExecute(FlaggedList result) {
            DialogUtils.hideProgress();
            Log.e("devlog", "AsyncUpdateLeadEngagement result " + result.body);
            if (result.success) {
                try {
                    JSONObject jsonobject = new JSONObject(result.body);
                    if (Boolean.valueOf(jsonobject.getBoolean("status"))) {
                        String message = jsonobject.getString("msg");
                        CommonUtils.showAlertAndFinish(
                                (Activity) contextt, "Record Updated",
                                message);
                    } else {
                        String message = jsonobject.getString("msg");
                        CommonUtils.showAlert(
                                (Activity) contextt, "Opps!", message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs only when the result is flagged as a success. It runs after the alert, even if
                // the reply failed to parse, so callback must be non-null by then.
                callback.onTaskComplete(result);//We can return the result here, or DIY with the result.
            } else {
                // On a failed result the listener is not called, and the user only sees
                // result.message.
                DialogUtils.showMessage(contextt, result.message);
            }
        }

        public AsyncUpdateLeadEngagement(Context context,
                                         CommonEngagement.AsyncUpdateLeadEngagementListener<String> callback, HashMap<String, String> hashMapp) {
            this.contextt = context;
            this.callback = callback;
            this.hashMapp = hashMapp;
        }
    }

    public interface AsyncUpdateLeadEngagementListener<T> {
        public void onTaskComplete(FlaggedList result);
    }

    /**
     * Compares labels ignoring case: "low/none" gives 1, "MODERATE" gives 2, "High" gives 3, and
     * any other text gives 0. A null label throws on the first comparison.
     */
    public static int engagementLevel(String engagementLevel) {
        int eLevel = 0;
        if (engagementLevel.equalsIgnoreCase("Low/None")) {
            eLevel =1;
        } else if (engagementLevel
                .equalsIgnoreCase("Moderate")) {
            eLevel =2;
        } else if (engagementLevel.equalsIgnoreCase("High")) {
            eLevel = 3;
        }
        return eLevel;
    }
}
