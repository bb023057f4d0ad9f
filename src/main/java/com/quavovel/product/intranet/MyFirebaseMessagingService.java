package com.quavovel.product.intranet;

import app.util.AppUtils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;
import com.quavovel.product.update.BannerImageActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collection.SimpleArrayMap;

import compat.BigPictureStyle;
import compat.NotificationBuilder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private Context context;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.f.getString("from"));

        //check the payload
        context = this;
        if (((SimpleArrayMap) remoteMessage.getData()).size > 0) {

            Log.e(TAG, "Message data payload: " + remoteMessage.getData().toString());


            Map<String, String> params = remoteMessage.getData();
            JSONObject object = new JSONObject(params);

            try {
                if (object.getString("contentTitle").equals("Update")) {
                    String message = object.getString("message");
                    String tickerText = object.getString("tickerText");
                    Bitmap bitmap = getBitmapfromUrl("https://intranet.example/flies/" + tickerText);
                    generateNotification(context, "Update", message, bitmap,tickerText);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("JSON_OBJECT", object.toString());
        }
        if (remoteMessage.h == null && NotificationParams.k(remoteMessage.f)) {
            remoteMessage.h = new RemoteMessage.Notification(new NotificationParams(remoteMessage.f));
        }
        // Check if message contains a notification payload.
        if (remoteMessage.h != null) {
            StringBuilder logString = new StringBuilder("Message Notification Body: ");


            if (remoteMessage.h == null && NotificationParams.k(remoteMessage.f)) {
                remoteMessage.h = new RemoteMessage.Notification(new NotificationParams(remoteMessage.f));
            }
            AppUtils.logString(logString, remoteMessage.h.a, "MyFirebaseMsgService");
       }

    }

    private void generateNotification(Context context, String contentTitle, String message, Bitmap bitmap, String tickerText) {
        Intent launchIntent;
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
        launchIntent.setAction(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_ONE_SHOT);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationBuilder mBuilder = new NotificationBuilder(context,null);
        Notification notification = mBuilder.notification;
        notification.icon = R.drawable.ic_stat_r_white;
        Bitmap bm = BitmapFactory.decodeResource(getResources(),
                R.drawable.plb);
        BigPictureStyle bigPictureStyle = new BigPictureStyle();
        bigPictureStyle.picture = bitmap;
        bigPictureStyle.summaryText = NotificationBuilder.limitCharSequenceLength(message);
        bigPictureStyle.summaryTextSet = true;
        mBuilder.setStyle(bigPictureStyle);
        notification.vibrate = new long[]{1000, 1000, 1000, 1000, 1000};
        mBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;
        mBuilder.setLights(0xffff0000, 3000, 3000);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder.contentIntent = pendingIntent;
        notification.defaults = Notification.DEFAULT_SOUND
                | Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_LIGHTS;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        mBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(contentTitle);
        mBuilder.contentText = NotificationBuilder.limitCharSequenceLength(message);
        mBuilder.setAutoCancel(true);

        Notification n = mBuilder.build();
        int id = 0;

        mNotificationManager.notify(id, n);
    }


    public Bitmap getBitmapfromUrl(String image_url) {
        try {
            URL url = new URL(image_url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
