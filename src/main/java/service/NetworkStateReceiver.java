/*
 * On each connectivity broadcast, starts SendOfflineDataService when the active network is Wi-Fi
 * or mobile data, so that locations stored while offline can be sent.
 */
package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, final Intent intent) {

        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // conn is 1 for Wi-Fi and 2 for mobile. It is 0 when there is no active network or the
        // network is of another type, such as Ethernet. Only 1 and 2 start the service.
        int conn = 0;
        if (activeNetwork != null) {
            if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                conn = 1;
            } else if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                conn = 2;
            }
        } else {
            conn = 0;
        }

        if (conn == 1 || conn == 2) {
            Intent offlineLocationService = new Intent(context, SendOfflineDataService.class);
            context.startService(offlineLocationService);
        }
    }
}
