package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.LocationResolver;
import unnamed.PlaceResult;

// J17: the device's place from its last fix (LocationResolver), named by coordinates when the
// geocoder knows no address.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private PlaceResult resolve() throws InterruptedException {
        return (PlaceResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> LocationResolver.INSTANCE.resolveCurrentPlace(app, c));
    }

    @Test
    public void lastFixBecomesThePlace() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.50735);
        fix.setLongitude(-0.12776);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        PlaceResult place = resolve();
        assertEquals("51.507, -0.128", place.name);
        assertEquals(51.50735, place.latitude, 0.0);
        assertEquals(-0.12776, place.longitude, 0.0);
    }

    @Test
    public void noFixNoPlace() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertNull(resolve());
    }
}
