package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Plain stand-in for the FirebaseInstanceIdService of old firebase-iid releases (no served release has
 * it). Current Firebase hands new tokens to FirebaseMessagingService.onNewToken instead.
 */
public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
