/*
 * Checks how the app finds and stores the user's place. LocationResolver reads the device's last
 * fix only once a location permission is granted, and names the place by its rounded coordinates
 * when no address comes back. A geocoder shadow that fails every request shows the fallback and an
 * empty forward search. A place written through SettingsRepository is read back from the DataStore
 * file, including by a second repository over the same file, and changes the PrayerConfig built
 * from the settings.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import java.io.File;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AppSettings;
import unnamed.SettingsRepository;
import unnamed.GeocodeCoroutine;
import unnamed.LocationResolver;
import unnamed.PlaceResult;
import unnamed.PrayerConfig;
import unnamed.PreferencesStore;
import unnamed.w41;

// The device's place from its last fix (LocationResolver; none without the location permission),
// named by coordinates when the geocoder knows no address; a place stored by the location search (GeocodeCoroutine role 1) is read
// back with the settings and changes what the prayer alarms depend on (PrayerConfig).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both repositories in storedPlaceIsReadBackAndChangesThePrayerConfig open this same file, so
     * the second read proves the place was persisted.
     */
    private final File file = new File(app.getFilesDir(), "datastore/settings.preferences_pb");

    private PlaceResult resolve() throws InterruptedException {
        // runBlocking drives the suspend call to completion on the test thread; a null result
        // means no place.
        return (PlaceResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> LocationResolver.INSTANCE.resolveCurrentPlace(app, c));
    }

    @Test
    public void lastFixBecomesThePlaceOnceLocationIsPermitted() throws Exception {
        LocationManager manager = app.getSystemService(LocationManager.class);
        // The provider must be enabled for the stored last fix to be offered.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.50735);
        fix.setLongitude(-0.12776);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The fix is already in place, yet the result is null because no location permission has
        // been granted yet.
        assertNull(resolve());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        PlaceResult place = resolve();
        // With no address from the geocoder, the name is the coordinates rounded to three
        // decimals: 51.50735 gives 51.507 and -0.12776 gives -0.128.
        assertEquals("51.507, -0.128", place.name);
        // The stored latitude and longitude keep full precision; only the name is rounded.
        assertEquals(51.50735, place.latitude, 0.0);
        assertEquals(-0.12776, place.longitude, 0.0);
    }

    // A geocoder that answers every request through the listener's error callback, as it does offline.
    @Implements(Geocoder.class)
    public static class OfflineGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Reporting a geocoder as present makes the resolver take the geocoder path, which
            // then fails.
            return true;
        }

        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            // Only the error callback fires, so any caller waiting for a result must finish on
            // onError alone.
            listener.onError("offline");
        }

        @Implementation
        protected void getFromLocationName(String query, int max, Geocoder.GeocodeListener listener) {
            listener.onError("offline");
        }
    }

    /**
     * The timeout makes the test fail instead of hanging if an error callback never ends the wait.
     */
    @Test(timeout = 20000)
    @Config(shadows = OfflineGeocoder.class)
    public void geocoderErrorGivesCoordinatesAndNoMatches() throws Exception {
        // Rerunning the first test under this shadow shows that a geocoder error still gives the
        // coordinate name.
        lastFixBecomesThePlaceOnceLocationIsPermitted();
        // A forward search that ends in an error yields an empty list, not null or an exception.
        assertEquals(0, ((java.util.List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> LocationResolver.INSTANCE.forwardGeocode(app, "Makkah", c))).size());
    }

    @Test
    public void noFixNoPlace() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A granted permission with no stored fix still gives no place.
        assertNull(resolve());
    }

    private static AppSettings settingsOf(SettingsRepository repository) throws InterruptedException {
        // Takes only the first emission of the settings flow, which is the current stored state.
        return (AppSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(repository.getSettings(), c));
    }

    @Test
    public void storedPlaceIsReadBackAndChangesThePrayerConfig() throws Exception {
        SettingsRepository repository = new SettingsRepository(new PreferencesStore(new w41(file)));
        AppSettings before = settingsOf(repository);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> repository.edit(new GeocodeCoroutine(21.4225, 39.8262, "Makkah", null), c));
        AppSettings after = settingsOf(repository);
        assertEquals(21.4225, after.latitude, 0.0);
        assertEquals(39.8262, after.longitude, 0.0);
        assertEquals("Makkah", after.locationName);
        // The prayer config depends on the place, so storing new coordinates must make it differ
        // from the earlier one.
        assertNotEquals(new PrayerConfig(before), new PrayerConfig(after));
        // A fresh repository and store over the same file give an equal config, so the change
        // survives a reload.
        assertEquals(new PrayerConfig(after), new PrayerConfig(settingsOf(new SettingsRepository(new PreferencesStore(new w41(file))))));
    }
}
