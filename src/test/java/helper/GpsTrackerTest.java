package helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GpsTrackerTest {

    private Application context;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private Location fix(boolean mock) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(19.1);
        location.setLongitude(72.8);
        location.setTime(System.currentTimeMillis());
        location.setMock(mock);
        return location;
    }

    @Test
    public void mockFixIsFlaggedSoThePunchIsRefused() {
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(true));

        GpsTracker gps = new GpsTracker(context);

        assertTrue(gps.canGetLocation);
        assertTrue(gps.isMockLocation);
        assertTrue(gps.checkMockLocation());
    }

    @Test
    public void realFixGivesItsPosition() {
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(false));

        GpsTracker gps = new GpsTracker(context);

        assertFalse(gps.isMockLocation);
        assertEquals(19.1, gps.getLatitude(), 0.0);
        assertEquals(72.8, gps.getLongitude(), 0.0);
    }

    @Test
    public void mockFixArrivingLaterIsFlaggedToo() {
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(false));
        GpsTracker gps = new GpsTracker(context);

        shadowOf(locationManager).simulateLocation(fix(true));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(gps.isMockLocation);
    }
}
