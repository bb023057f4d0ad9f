/*
 * Receives a reminder broadcast and turns it into a status-bar notification. onReceive looks up
 * the agent name and remark in the reminderdata table by the intent's notifyId extra, puts them in
 * a JSONObject, and passes it to sendNotification. sendNotification plays the default notification
 * sound, fills a custom RemoteViews layout with a fixed title and the agent name, and posts the
 * notification. Tapping it opens ShowMessageActivity with the reminder data as a JSON string
 * extra.
 */
package com.quavovel.product.salestracker;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.RemoteViews;

import app.database.AppDatabaseHelper;

import com.quavovel.product.intranet.R;
import com.quavovel.product.salestracker.Activity.ShowMessageActivity;

import helper.PrefManager;

import org.json.JSONObject;

import androidx.core.app.NotificationCompat;

public class ReminderNotification extends BroadcastReceiver
{
    PrefManager pref;
    @Override
    public void onReceive(Context context, Intent intent)
    {

        AppDatabaseHelper dbHelper = new AppDatabaseHelper(context);
        // notifyId is matched against remId. If no row matches or the query throws,
        // NotificationData stays empty and a notification is still sent.
        String notifyId=intent.getStringExtra("notifyId");
        JSONObject NotificationData = new JSONObject();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;

        try
        {
            String Events = "SELECT agentName, remark FROM reminderdata where remId = ?";
            cursor = db.rawQuery(Events, new String[]{notifyId});
            // Only the first matching row is read.
            if (cursor != null && cursor.moveToNext())
            {
                NotificationData.put("agentname", cursor.getString(cursor.getColumnIndex("agentName")));
                NotificationData.put("remark", cursor.getString(cursor.getColumnIndex("remark")));
            }
        }
        catch (Exception e)
        {
        }
        finally
        {
            // Cursor and database are closed in finally, so they are released whether the query
            // succeeds or fails.
            if (cursor != null)
            {
                cursor.close();
            }
            db.close();
        }
        sendNotification(context,NotificationData);
    }


    private void sendNotification(Context context,JSONObject msg)
    {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        Intent intent = new Intent(context, ShowMessageActivity.class);
        intent.putExtra("json",msg.toString());
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_ONE_SHOT lets this pending intent be sent only once; request code 0 is used for
        // every reminder.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, (String) null);
        mBuilder.setSmallIcon(R.drawable.r_white);
        long[] pattern = { 1000, 1000, 1000, 1000, 1000};
        mBuilder.setVibrate(pattern);
        mBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;
        mBuilder.setLights(Color.RED, 3000, 3000);
        Uri notificationSoundURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        MediaPlayer mp = new MediaPlayer();
        boolean started = false;
        // If any step here fails, including msg.getString when agentname is missing from an empty
        // lookup, the remaining builder calls are skipped. The notification is then posted without
        // a content view or a content intent.
        try {
            mp.setDataSource(context, notificationSoundURI);
            mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mp.prepare();
            // Once playback completes, this listener releases the player, so a started player
            // frees itself.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                public void onCompletion(MediaPlayer mp) {
                    // Release stream resources and what not
                    mp.release();
                }

            });
            mp.start();
            started = true;

            mBuilder.setContentIntent(contentIntent);
            mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);

            remoteViews.setImageViewResource(R.id.iconimg, R.drawable.notification);
            remoteViews.setTextViewText(R.id.title, "Reminder Message");
            remoteViews.setTextViewText(R.id.message, msg.getString("agentname"));
            mBuilder.setContent(remoteViews);

        } catch (Exception e) {
            // A player that never reached start() gets no completion callback, so it is released
            // here instead.
            if (!started) {
                mp.release();
            }
        }
        mBuilder.setAutoCancel(true);
        // Every reminder is posted under id 0, so a new one replaces any reminder notification
        // still showing.
        mNotificationManager.notify(0,mBuilder.build());
    }

}
