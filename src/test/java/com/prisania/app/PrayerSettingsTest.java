/*
 * Drives the prayer times card and the prayer settings screen, which share one PrayerViewModel
 * backed by a preferences file, under Robolectric. open() shifts the default zone and picks a
 * longitude so that the current prayer is known in advance, then waits for the stored settings to
 * load. Each choice made on the settings screen is first awaited in the view model's state.
 * shown() then recomputes the expected day and waits until Home prints it.
 */
package com.prisania.app;

import static com.prisania.app.QuranReaderTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppSettings;
import unnamed.SettingsRepository;
import unnamed.CommonCallbacks;
import unnamed.ComposeHost;
import unnamed.ModEl;
import unnamed.Prayer;
import unnamed.PrayerDay;
import unnamed.PrayerScreensKt;
import unnamed.PrayerViewModel;
import unnamed.PreferencesStore;
import unnamed.w41;
import unnamed.yt2;

/**
 * With the place taken from the device's last fix on prayer_settings (once the location
 * permission it asks for is granted), Home lists today's six times with the current prayer marked;
 * a new method, madhab or Isha adjustment chosen there changes Home's times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w411dp-h2000dp")
public class PrayerSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default zone is JVM-wide, so it is captured here, before open() replaces it, for close()
     * to put back.
     */
    private final TimeZone saved = TimeZone.getDefault();
    private PrayerViewModel vm;
    private ComposeHost home;
    private ComposeHost settings;
    private double longitude;

    /**
     * A zone where it is now about 09:30 and a place at its meridian: there the current prayer is
     * Sunrise (past about 07:00, before Dhuhr near 12:00) whenever the test runs.
     */
    @Before
    public void open() {
        int utc = (int) (Instant.now().getEpochSecond() % 86400);
        // Example: at 01:00 UTC, utc is 3600 and floorMod(73800, 86400) - 43200 gives 30600
        // (+08:30); 3600 + 30600 = 34200 s, which is 09:30 local. The result always lies between
        // -12 h and +12 h.
        int offset = Math.floorMod(34200 - utc + 43200, 86400) - 43200;
        // Rounds to a whole quarter hour, so local time lands within 7.5 minutes of 09:30; 30600 /
        // 900 = 34 exactly, so that example stays 30600.
        offset = Math.round(offset / 900f) * 900;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset)));
        // The sun crosses one degree of longitude in 240 s, so 30600 s gives 127.5°, the meridian
        // where solar noon falls near 12:00 on this offset's clock.
        longitude = offset / 240.0;
        File file = new File(app.getFilesDir(), "datastore/settings.preferences_pb");
        // Home and settings are composed over this one view model, so a choice made on one shows
        // on the other.
        vm = new PrayerViewModel(app, new SettingsRepository(new PreferencesStore(new w41(file))));
        home = show((c, changed) -> {
            PrayerScreensKt.PrayerTimesCard(() -> Unit.INSTANCE, vm);
            return Unit.INSTANCE;
        });
        settings = show((c, changed) -> {
            PrayerScreensKt.PrayerSettingsScreen(() -> Unit.INSTANCE, vm);
            return Unit.INSTANCE;
        });
        // Blocks until the settings have been read from the file; the state is null before that.
        idleUntil(() -> vm.getState().getValue() != null);
    }

    @After
    public void close() {
        vm.clear();
        // Without this, the shifted zone would stay set for later tests in the same JVM.
        TimeZone.setDefault(saved);
    }

    private static ComposeHost show(Function2<Object, Object, Object> content) {
        return ComposeHost.setContent(Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get(), content);
    }

    private void tap(String text) {
        // Fails if the tap reaches no handler, then runs the main looper so the result is composed
        // before the next find.
        assertTrue(settings.tap(settings.find(text)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String time(PrayerDay day, Prayer prayer) {
        return time(day.timeOf(prayer));
    }

    private static String time(ZonedDateTime at) {
        return at.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
    }

    /** Today's times under the stored settings, once Home shows all six of them. */
    private PrayerDay shown() {
        PrayerDay[] day = new PrayerDay[1];
        idleUntil(() -> {
            AppSettings s = vm.getState().getValue();
            // Recomputed on every poll from the latest state, so the expected times follow a
            // setting that has only just been saved; the day is null while no location is stored.
            day[0] = CommonCallbacks.calculatePrayerDay(LocalDate.now(), s, ZoneId.systemDefault());
            if (day[0] == null) return false;
            String tree = home.dump();
            // Each of the six formatted times must appear as a quoted value in Home's dump before
            // the day counts as shown.
            for (Prayer p : Prayer.values()) if (!tree.contains("\"" + time(day[0], p) + "\"")) return false;
            return true;
        });
        return day[0];
    }

    @Test
    public void homeFollowsThePrayerSettings() {
        assertTrue(home.dump().contains("Set a location"));
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.4225);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        // Robolectric's LocationManager shadow returns this fix as the GPS provider's last known
        // location.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        tap("Use current location");
        Activity activity = (Activity) settings.getContext();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION), Arrays.asList(asked.requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Robolectric records permission requests but does not answer them, so the granted result
        // is delivered to the activity by hand.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // Locale.US keeps a decimal point, matching the three-decimal coordinates Home prints for
        // the place.
        String place = String.format(java.util.Locale.US, "%.3f, %.3f", 21.4225, longitude);
        idleUntil(() -> home.dump().contains(place));
        PrayerDay first = shown();
        // At about 09:30 on the zone's meridian, Sunrise has passed and Dhuhr has not, so only
        // Sunrise's row is highlighted.
        assertTrue(marked(Prayer.SUNRISE));
        for (Prayer p : Prayer.values()) if (p != Prayer.SUNRISE) assertFalse(marked(p));

        tap("Calculation method");
        tap("○ Umm al qura");
        idleUntil(() -> "UMM_AL_QURA".equals(vm.getState().getValue().calcMethod));
        PrayerDay umm = shown();
        // Under Umm al qura, Isha falls 90 minutes after Maghrib, and this differs from Isha under
        // the method used before.
        assertEquals(time(umm.timeOf(Prayer.MAGHRIB).plusMinutes(90)), time(umm, Prayer.ISHA));
        assertNotEquals(time(first, Prayer.ISHA), time(umm, Prayer.ISHA));

        tap("Asr (madhab)");
        tap("○ Hanafi");
        idleUntil(() -> "HANAFI".equals(vm.getState().getValue().madhab));
        PrayerDay hanafi = shown();
        // The Hanafi Asr waits for a longer shadow, so it comes after the Asr computed before the
        // change.
        assertTrue(hanafi.timeOf(Prayer.ASR).isAfter(umm.timeOf(Prayer.ASR)));

        // The "+" buttons are laid out in Prayer order, so Isha's ordinal picks its button; one
        // tap stores an adjustment of 1.
        assertTrue(settings.tap(settings.findAll("+").get(Prayer.ISHA.ordinal())));
        idleUntil(() -> vm.getState().getValue().adjustments.get(Prayer.ISHA) == 1);
        PrayerDay later = shown();
        assertEquals(time(hanafi.timeOf(Prayer.ISHA).plusMinutes(1)), time(later, Prayer.ISHA));
        // The adjustment moves Isha by one minute and leaves every other time as it was.
        for (Prayer p : Prayer.values()) if (p != Prayer.ISHA) assertEquals(time(hanafi, p), time(later, p));
    }

    /** The adhkar reminders' offset rows are labelled (after the six prayers' and the Hijri offset's). */
    @Test
    public void adhkarOffsetRowsAreLabelled() {
        List<yt2> minus = settings.findAll("−");
        // The "−" buttons at indices 0 to 5 belong to the six prayers and index 6 to the Hijri
        // offset, so 7 and 8 are the adhkar rows; each row's first child holds its label.
        assertEquals(app.getString(R.string.prayer_morning_adhkar), minus.get(7).parent.kids.get(0).text());
        assertEquals(app.getString(R.string.prayer_evening_adhkar), minus.get(8).parent.kids.get(0).text());
    }

    /** Whether the row of this prayer on Home has the highlight behind it. */
    private boolean marked(Prayer prayer) {
        // The highlight is drawn by the parent row of the prayer's name text.
        yt2 row = home.find(app.getString(prayer.nameRes)).parent;
        Set<Integer> out = new HashSet<>();
        // Records the paint colour of every rectangle, square or rounded, instead of painting it.
        Canvas canvas = new Canvas() {
            @Override public void drawRect(RectF r, Paint p) { out.add(p.getColor()); }
            @Override public void drawRoundRect(RectF r, float rx, float ry, Paint p) { out.add(p.getColor()); }
        };
        for (ModEl.Draw d : row.elements(ModEl.Draw.class)) d.draw(canvas, 0, 0, 10, 10);
        // A row counts as marked when any recorded colour is not fully transparent.
        return out.stream().anyMatch(c -> Color.alpha(c) > 0);
    }
}
