/*
 * When Firebase refreshes this instance's registration token, the new token is fetched, logged,
 * saved in PrefManager under "token", and SendgcmIdService is started. The Intent that starts the
 * service carries no extras.
 */
package com.quavovel.product.intranet;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import helper.PrefManager;

import service.SendgcmIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService{

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {

        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken();
        //Displaying token on logcat
        Log.e(TAG, "Refreshed token: " + refreshedToken);
        // Saved before sendRegistrationToServer, so the value is already in preferences when the
        // service starts.
        PrefManager cs = new PrefManager(this);
        cs.putString("token",refreshedToken);

        sendRegistrationToServer(refreshedToken);

    }

    private void sendRegistrationToServer(String token) {
        startService(new Intent(MyFirebaseInstanceIDService.this, SendgcmIdService.class));
    }

}
