/*
 * Checks how Gregorian days convert to Hijri dates, with and without the user's day offset, and
 * which occasions fall on a day. Each occasion list is compared with List equality, so both the
 * contents and their order count.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.HijriDate;
import unnamed.HijriKt;
import unnamed.IslamicOccasions;
import unnamed.Occasion;
import unnamed.OccasionType;

// Hijri dates of Gregorian days (with the user's offset) and the occasions of a day.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OccasionsTest {
    /**
     * Always converts with offset 0, so the occasions follow the unshifted Hijri date; optional
     * decides whether OPTIONAL occasions are included.
     */
    private static List<?> occasions(LocalDate date, boolean optional) {
        return IslamicOccasions.getOccasions(date, HijriKt.hijriOf(date, 0), optional);
    }

    @Test
    public void firstOfRamadanIsAMajorOccasionWithItsTitle() {
        LocalDate date = LocalDate.of(2024, 3, 11);
        assertEquals(new HijriDate(1445, 9, 1), HijriKt.hijriOf(date, 0));
        List<?> found = occasions(date, false);
        assertEquals(Arrays.asList(new Occasion(R.string.occ_ramadan_start, OccasionType.MAJOR)), found);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Start of Ramadan", context.getString(((Occasion) found.get(0)).titleRes));
        assertEquals("Ramadan", HijriKt.monthName(context, 9));
    }

    @Test
    public void offsetMovesTheHijriDay() {
        // An offset of 1 moves the day before onto the first of month 9, and -1 moves that first
        // back to the 29th of month 8, so the offset shifts the Hijri date by whole days.
        assertEquals(new HijriDate(1445, 9, 1), HijriKt.hijriOf(LocalDate.of(2024, 3, 10), 1));
        assertEquals(new HijriDate(1445, 8, 29), HijriKt.hijriOf(LocalDate.of(2024, 3, 11), -1));
    }

    @Test
    public void mawlidOnlyWhenOptionalOccasionsAreAsked() {
        LocalDate sunday = LocalDate.of(2024, 9, 15); // 12 Rabi' al-Awwal 1446
        // Mawlid is typed OPTIONAL, so it is dropped when optional is false, and the day then has
        // no occasion at all.
        assertTrue(occasions(sunday, false).isEmpty());
        assertEquals(Arrays.asList(new Occasion(R.string.occ_mawlid, OccasionType.OPTIONAL)), occasions(sunday, true));
    }

    @Test
    public void whiteDayOnAThursdayIsTwoFasts() {
        LocalDate thursday = LocalDate.of(2024, 1, 25); // 13 Rajab 1445
        // A day can carry several occasions: the white-day fast is listed before the
        // Monday/Thursday fast.
        assertEquals(Arrays.asList(new Occasion(R.string.occ_white_days, OccasionType.FAST),
                new Occasion(R.string.occ_mon_thu, OccasionType.FAST)), occasions(thursday, false));
    }
}
