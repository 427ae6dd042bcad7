package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import java.io.File;
import java.util.EnumSet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AppSettings;
import unnamed.CollectorScope;
import unnamed.GeocodeCoroutine;
import unnamed.Prayer;
import unnamed.PrayerConfig;
import unnamed.PreferencesStore;
import unnamed.SettingsCoroutine;
import unnamed.w41;

// J16/J17: settings read from the DataStore file (StateMachineCollector kind 8) and a place stored
// by the location search (GeocodeCoroutine role 1), which changes what the prayer alarms depend on.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File file = new File(context.getFilesDir(), "datastore/settings.preferences_pb");

    private static AppSettings settingsOf(CollectorScope scope) throws InterruptedException {
        return (AppSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(scope.getSettings(), c));
    }

    @Test
    public void emptyStoreGivesTheDefaults() throws Exception {
        AppSettings settings = settingsOf(new CollectorScope(new PreferencesStore(new w41(file))));
        assertNull(settings.latitude);
        assertEquals("MUSLIM_WORLD_LEAGUE", settings.calcMethod);
        assertEquals("SHAFI", settings.madhab);
        assertEquals(EnumSet.of(Prayer.FAJR, Prayer.DHUHR, Prayer.ASR, Prayer.MAGHRIB, Prayer.ISHA), settings.adhanPrayers);
        assertEquals(30, settings.morningAdhkarOffset);
        assertEquals(Integer.valueOf(0), settings.adjustments.get(Prayer.ISHA));
        assertEquals("Alafasy_128kbps", settings.quranReciter);
    }

    @Test
    public void storedPlaceIsReadBackAndChangesThePrayerConfig() throws Exception {
        CollectorScope scope = new CollectorScope(new PreferencesStore(new w41(file)));
        AppSettings before = settingsOf(scope);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> scope.edit(new GeocodeCoroutine(21.4225, 39.8262, "Makkah", null), c));
        AppSettings after = settingsOf(scope);
        assertEquals(21.4225, after.latitude, 0.0);
        assertEquals(39.8262, after.longitude, 0.0);
        assertEquals("Makkah", after.locationName);
        assertNotEquals(new PrayerConfig(before), new PrayerConfig(after));
        assertEquals(new PrayerConfig(after), new PrayerConfig(settingsOf(new CollectorScope(new PreferencesStore(new w41(file))))));
    }

    @Test
    public void prayerAdjustmentIsStoredPerPrayer() throws Exception {
        CollectorScope scope = new CollectorScope(new PreferencesStore(new w41(file)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> scope.edit(new SettingsCoroutine(Prayer.ISHA, -4, null), c));
        AppSettings settings = settingsOf(scope);
        assertEquals(Integer.valueOf(-4), settings.adjustments.get(Prayer.ISHA));
        assertEquals(Integer.valueOf(0), settings.adjustments.get(Prayer.FAJR));
    }
}
