/*
 * Posts an empty JSON object to a caller-supplied URL in the background, then passes the
 * FlaggedList result to the callback on the main thread.
 */
package com.quavovel.product.riya_holiday;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.api.ApiClient;
import app.api.FlaggedList;

import org.json.JSONObject;

public class PunchIn_check extends AsyncTask<Void, Void, FlaggedList> {

    Context context;
    private asyncPunchCheckInterface<FlaggedList> callback;
    String companyFlag,empid,url;

    public PunchIn_check(Context context, asyncPunchCheckInterface<FlaggedList> callback,String url) {
        this.context = context;
        this.callback= callback;
        this.url= url;

    }

    @Override
    protected FlaggedList doInBackground(Void... params) {

        ApiClient api_client = new ApiClient(context);

        JSONObject jsonObject = new JSONObject();

        Log.e("jdoe","AsyncCallerPunchIn jsonData "+jsonObject.toString()+" "+url);
        // The body is always "{}"; the URL alone selects what the server does.
        return api_client.post(jsonObject.toString(),url);

    }

    @Override
    protected void onPostExecute(FlaggedList flaggedList) {
        super.onPostExecute(flaggedList);
        // The callback runs before the response body is logged, so the caller already has the
        // result if the logging step fails.
        callback.onTaskComplete(flaggedList);
        Log.e("jdoe", "response "+ flaggedList.body.toString());
    }
}
