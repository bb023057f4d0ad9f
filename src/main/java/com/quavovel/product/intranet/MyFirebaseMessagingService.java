/*
 * Receives Firebase Cloud Messaging pushes and turns data messages whose contentTitle is "Update"
 * into a big-picture notification that opens BannerImageActivity. onMessageReceived turns the data
 * map into JSON, downloads the image named by tickerText through getBitmapfromUrl on the calling
 * thread, and then hands the bitmap to generateNotification. Messages carrying only a notification
 * payload are logged and nothing more. onNewToken stores each new token in preferences and starts
 * SendgcmIdService to send it.
 */
package com.quavovel.product.intranet;

import app.api.ApiClient;
import app.util.AppUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quavovel.product.update.BannerImageActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.app.NotificationCompat;

import helper.PrefManager;

import service.SendgcmIdService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Set to this service on each message and passed on as the Context used by
     * generateNotification.
     */
    private Context context;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());

        //check the payload
        context = this;
        // An empty data map skips the JSON path entirely, so no notification is built.
        if (remoteMessage.getData().size() > 0) {

            Log.e(TAG, "Message data payload: " + remoteMessage.getData().toString());


            Map<String, String> params = remoteMessage.getData();
            // Built from a string map, so every value is a string; getString throws JSONException
            // when a key is missing, the catch below swallows it, and no notification is posted.
            JSONObject object = new JSONObject(params);

            try {
                // Only the title "Update" produces a notification; any other title is logged and
                // otherwise ignored.
                if (object.getString("contentTitle").equals("Update")) {
                    String message = object.getString("message");
                    String tickerText = object.getString("tickerText");
                    // tickerText is appended to the base path as the image file name; a failed
                    // download gives a null bitmap, which is still passed on.
                    Bitmap bitmap = getBitmapfromUrl("https://intranet.example/flies/" + tickerText);
                    generateNotification(context, "Update", message, bitmap,tickerText);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("JSON_OBJECT", object.toString());
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            StringBuilder logString = new StringBuilder("Message Notification Body: ");


            AppUtils.logString(logString, remoteMessage.getNotification().getTitle(), "MyFirebaseMsgService");
       }

    }

    /**
     * Current Firebase hands a new token here (FirebaseInstanceIdService.onTokenRefresh no longer
     * runs): stored as pref "token" and sent by SendgcmIdService, as MyFirebaseInstanceIDService does.
     */
    @Override
    public void onNewToken(String token) {
        new PrefManager(this).putString("token", token);
        startService(new Intent(this, SendgcmIdService.class));
    }

    private void generateNotification(Context context, String contentTitle, String message, Bitmap bitmap, String tickerText) {
        Intent launchIntent;
        // "Update" opens BannerImageActivity with a one-element JSON array whose single object
        // holds the image name under key2, plus position 0, the index of that element; any other
        // title opens MainActivity.
        if (contentTitle.equals("Update")) {
            launchIntent = new Intent(this, BannerImageActivity.class);
            try {
                JSONArray jsonFeatureArray = new JSONArray();
                JSONObject objsec = new JSONObject();
                objsec.put("key2", tickerText);
                jsonFeatureArray.put(objsec);
                launchIntent.putExtra("json", jsonFeatureArray.toString());
                launchIntent.putExtra("position", 0);

            } catch (Exception e) {
            }
        } else {
            launchIntent = new Intent(this, MainActivity.class);

        }
        // ACTION_MAIN and the LAUNCHER category are added to whichever intent was built above.
        launchIntent.setAction(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_ONE_SHOT lets the pending intent be sent once; FLAG_IMMUTABLE keeps its extras
        // fixed, and apps targeting Android 12 or later must state mutability explicitly.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "update";
        // Notification channels exist only from API 26; creating the "update" channel again on
        // later messages does not reset settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(channelId, "Updates", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
        mBuilder.setSmallIcon(R.drawable.ic_stat_r_white);
        Bitmap bm = BitmapFactory.decodeResource(getResources(),
                R.drawable.plb);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap);
        bigPictureStyle.setSummaryText(message);
        mBuilder.setStyle(bigPictureStyle);
        mBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        mBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;
        mBuilder.setLights(Color.RED, 3000, 3000);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder.setContentIntent(pendingIntent);
        // On API 26 and later, sound, vibration and lights come from the channel, so these
        // defaults matter only on older devices.
        mBuilder.setDefaults(Notification.DEFAULT_SOUND
                | Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_LIGHTS);
        mBuilder.setContentTitle(contentTitle);
        mBuilder.setContentText(message);
        mBuilder.setAutoCancel(true);

        Notification n = mBuilder.build();
        // With a fixed id of 0, each new update notification replaces the previous one instead of
        // stacking.
        int id = 0;

        mNotificationManager.notify(id, n);
    }


    /**
     * Rewrites the URL through ApiClient.rebase, opens it and decodes the response body into a
     * Bitmap, synchronously on the caller's thread. Any exception, such as a malformed URL or an
     * I/O failure, is printed and null is returned, and decodeStream itself returns null for data
     * it cannot decode. The finally block disconnects in every case.
     */
    public Bitmap getBitmapfromUrl(String image_url) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(ApiClient.rebase(image_url));
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before the finally block disconnects the
            // connection.
            try (InputStream input = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                return bitmap;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
