/*
 * Service with no behaviour of its own; any attempt to bind fails because onBind throws
 * UnsupportedOperationException.
 */
package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyGPSService extends Service {

    public MyGPSService() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
