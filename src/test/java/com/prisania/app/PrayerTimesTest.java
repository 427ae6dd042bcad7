/*
 * Computes prayer days with CommonCallbacks.calculatePrayerDay for fixed places, days and zones,
 * and compares the six times, formatted HH:mm in the given zone, with expected strings. The cases
 * differ only in location, method, madhab or per-prayer minute adjustments.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AppSettings;
import unnamed.CommonCallbacks;
import unnamed.Prayer;
import unnamed.PrayerDay;

// A day's prayer times from the stored settings (CommonCallbacks.calculatePrayerDay on the adhan engine).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrayerTimesTest {
    private static final ZoneId NEW_YORK = ZoneId.of("America/New_York");
    private static final LocalDate DAY = LocalDate.of(2015, 7, 12);

    /**
     * Only latitude, longitude, method, madhab and adjustments vary between cases; every other
     * AppSettings argument is the same for all of them.
     */
    private static AppSettings settings(Double lat, Double lng, String method, String madhab, Map<Prayer, Integer> adj) {
        return new AppSettings(lat, lng, "Raleigh", method, madhab, null, adj, 0, EnumSet.allOf(Prayer.class), true,
                true, true, 30, 30, "Alafasy_128kbps", true, 1.0f, false, 1, true);
    }

    private static String times(PrayerDay day) {
        StringBuilder out = new StringBuilder();
        for (Prayer prayer : Prayer.values()) {
            // The times are space-separated, in Prayer order, with no leading space.
            out.append(out.length() == 0 ? "" : " ").append(day.timeOf(prayer).format(DateTimeFormatter.ofPattern("HH:mm")));
        }
        return out.toString();
    }

    private static PrayerDay day(AppSettings settings) {
        // The zone passed here decides the clock times that appear in the expected strings.
        return CommonCallbacks.calculatePrayerDay(DAY, settings, NEW_YORK);
    }

    @Test
    public void northAmericaHanafiInRaleigh() {
        Map<Prayer, Integer> none = new EnumMap<>(Prayer.class);
        assertEquals("04:42 06:08 13:21 18:22 20:32 21:57",
                times(day(settings(35.7750, -78.6336, "NORTH_AMERICA", "HANAFI", none))));
    }

    @Test
    public void shafiAsrIsEarlierAndAdjustmentsAddMinutes() {
        Map<Prayer, Integer> adj = new EnumMap<>(Prayer.class);
        adj.put(Prayer.FAJR, 3);
        adj.put(Prayer.ISHA, -2);
        PrayerDay day = day(settings(35.7750, -78.6336, "NORTH_AMERICA", "SHAFI", adj));
        // Adjustments add whole minutes. Fajr and Isha do not depend on the madhab, so the Hanafi
        // case's 04:42 plus 3 gives 04:45, and its 21:57 minus 2 gives 21:55.
        assertEquals("04:45", day.timeOf(Prayer.FAJR).format(DateTimeFormatter.ofPattern("HH:mm")));
        assertEquals("21:55", day.timeOf(Prayer.ISHA).format(DateTimeFormatter.ofPattern("HH:mm")));
        // The Shafi Asr comes before 18:00, while the Hanafi case gave 18:22.
        assertEquals(true, day.timeOf(Prayer.ASR).toLocalTime().isBefore(java.time.LocalTime.of(18, 0)));
    }

    @Test
    public void unknownMethodFallsBackToMuslimWorldLeague() {
        Map<Prayer, Integer> none = new EnumMap<>(Prayer.class);
        // A method name the engine does not know yields the same six times as MUSLIM_WORLD_LEAGUE.
        assertEquals(times(day(settings(35.7750, -78.6336, "MUSLIM_WORLD_LEAGUE", "SHAFI", none))),
                times(day(settings(35.7750, -78.6336, "NO_SUCH_METHOD", "SHAFI", none))));
    }

    @Test
    public void ummAlQuraIshaIsNinetyMinutesAfterMaghrib() {
        AppSettings makkah = settings(21.4225, 39.8262, "UMM_AL_QURA", "SHAFI", new EnumMap<>(Prayer.class));
        PrayerDay day = CommonCallbacks.calculatePrayerDay(LocalDate.of(2024, 3, 11), makkah, ZoneId.of("Asia/Riyadh"));
        // Isha at 19:59 is Maghrib at 18:29 plus 90 minutes.
        assertEquals("05:17 06:33 12:31 15:55 18:29 19:59", times(day));
    }

    @Test
    public void noLocationNoTimes() {
        // A null latitude yields no day at all rather than any times.
        assertNull(day(settings(null, -78.6336, "NORTH_AMERICA", "SHAFI", new EnumMap<>(Prayer.class))));
    }
}
