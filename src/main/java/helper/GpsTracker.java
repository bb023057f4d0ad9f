package helper;

import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Current location from the LocationManager (GPS and network providers), whether location is on,
 * the prompt that opens the location settings, and the mock-location check that the punch and
 * visit screens use to refuse a fake fix. It is a Service only so that screens can hand it on as a
 * Context.
 */
public class GpsTracker extends Service implements LocationListener {

    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context mContext;
    protected LocationManager locationManager;
    private Location location;
    private double latitude;
    private double longitude;

    /** true when the GPS or the network provider is on. */
    public boolean canGetLocation = false;
    /** true when the current fix comes from a mock location provider. */
    public boolean isMockLocation = false;

    public GpsTracker(Context context) {
        this.mContext = context;
        attachBaseContext(context);
        getLocation();
    }

    /**
     * Reads the providers' state and the latest fix (GPS before network), and keeps listening
     * for updates until stopUsingGps().
     */
    public Location getLocation() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
            boolean gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkOn = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            canGetLocation = gpsOn || networkOn;
            if (canGetLocation) {
                if (networkOn) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
                    Location networkFix = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (networkFix != null) {
                        location = networkFix;
                    }
                }
                if (gpsOn) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
                    Location gpsFix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (gpsFix != null) {
                        location = gpsFix;
                    }
                }
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        } catch (Exception e) {
            // Without the location permission no fix is read; the position stays 0,0.
            e.printStackTrace();
        }
        isMockLocation = checkMockLocation();
        return location;
    }

    public void stopUsingGps() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    public double getLatitude() {
        if (location != null) {
            latitude = location.getLatitude();
        }
        return latitude;
    }

    public double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }
        return longitude;
    }

    /** Whether the GPS or the network provider is on. */
    public boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Whether the current fix is fake: it came from a mock provider or, before Android 6 where
     * the fix does not tell, mock locations are allowed in the developer settings.
     */
    public boolean checkMockLocation() {
        if (location != null && location.isFromMockProvider()) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return !"0".equals(Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION));
        }
        return false;
    }

    /** Asks the user to turn location on, and opens the location settings on "Settings". */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS is settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        location = newLocation;
        latitude = newLocation.getLatitude();
        longitude = newLocation.getLongitude();
        isMockLocation = checkMockLocation();
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
