/*
 * Lists occasions for a date from its Hijri month and day and its weekday. Also provides a helper
 * that sends a value to a channel and falls back to a blocking block only when the immediate
 * attempt fails.
 */
package unnamed;

import com.prisania.app.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class IslamicOccasions {
    /**
     * The if/else chain adds at most one entry, and the Ramadan, white-days and Monday/Thursday
     * checks can add more. For example, 15 Sha'ban on a Monday with optional occasions enabled
     * gives mid-Sha'ban, white days and Monday/Thursday. When the flag is false, the Mawlid, Isra
     * and mid-Sha'ban dates fall through the chain.
     */
    public static ArrayList getOccasions(LocalDate localDate, HijriDate hijriDate, boolean enableOptionalOccasions) {
        ArrayList arrayList = new ArrayList();
        int month = hijriDate.month;
        int day = hijriDate.day;
        if (month == 1 && day == 1) {
            arrayList.add(new Occasion(R.string.occ_new_year, OccasionType.MAJOR));
        } else if (month == 1 && day == 9) {
            arrayList.add(new Occasion(R.string.occ_tasua, OccasionType.FAST));
        } else if (month == 1 && day == 10) {
            arrayList.add(new Occasion(R.string.occ_ashura, OccasionType.FAST));
        } else if (month == 3 && day == 12 && enableOptionalOccasions) {
            arrayList.add(new Occasion(R.string.occ_mawlid, OccasionType.OPTIONAL));
        } else if (month == 7 && day == 27 && enableOptionalOccasions) {
            arrayList.add(new Occasion(R.string.occ_isra, OccasionType.OPTIONAL));
        } else if (month == 8 && day == 15 && enableOptionalOccasions) {
            arrayList.add(new Occasion(R.string.occ_mid_shaban, OccasionType.OPTIONAL));
        } else if (month == 9 && day == 1) {
            arrayList.add(new Occasion(R.string.occ_ramadan_start, OccasionType.MAJOR));
        } else if (month == 9 && day >= 21) {
            arrayList.add(new Occasion(day % 2 == 1 ? R.string.occ_last_ten_odd : R.string.occ_last_ten, OccasionType.SEASON));
        } else if (month == 10 && day == 1) {
            arrayList.add(new Occasion(R.string.occ_eid_fitr, OccasionType.EID));
        } else if (month == 12 && 1 <= day && day < 8) {
            arrayList.add(new Occasion(R.string.occ_dhul_hijjah_ten, OccasionType.SEASON));
        } else if (month == 12 && day == 8) {
            arrayList.add(new Occasion(R.string.occ_tarwiyah, OccasionType.SEASON));
        } else if (month == 12 && day == 9) {
            arrayList.add(new Occasion(R.string.occ_arafah, OccasionType.FAST));
        } else if (month == 12 && day == 10) {
            arrayList.add(new Occasion(R.string.occ_eid_adha, OccasionType.EID));
        } else if (month == 12 && 11 <= day && day < 14) {
            arrayList.add(new Occasion(R.string.occ_tashreeq, OccasionType.SEASON));
        }
        // Day 1 is excluded because the chain already added occ_ramadan_start for it.
        if (month == 9 && day < 21 && day != 1) {
            arrayList.add(new Occasion(R.string.occ_ramadan, OccasionType.SEASON));
        }
        // Days 13 to 15 qualify in every month except 12, which has the Tashreeq days, and 9.
        if (13 <= day && day < 16 && month != 12 && month != 9) {
            arrayList.add(new Occasion(R.string.occ_white_days, OccasionType.FAST));
        }
        // Monday/Thursday fasting is not suggested on Eid, the days of Tashreeq or in Ramadan.
        if ((month != 10 || day != 1) && (month != 12 || 10 > day || day >= 14) && month != 9) {
            if (localDate.getDayOfWeek() == DayOfWeek.MONDAY || localDate.getDayOfWeek() == DayOfWeek.THURSDAY) {
                arrayList.add(new Occasion(R.string.occ_mon_thu, OccasionType.FAST));
            }
        }
        return arrayList;
    }

    /**
     * Any result of channel.c that is not an fm0 counts as sent, and the method returns Unit.
     */
    public static final Object sendBlocking(jy4 channel, Object input) {
        Object sendResult = channel.c(input);
        if (!(sendResult instanceof fm0)) {
            return Unit.INSTANCE;
        }
        // The immediate attempt failed, so wait for the send to complete.
        o block = new o(channel, input, null, (byte) 12);
        // The fallback result is cast to gm0 and its a field is returned, not Unit.
        return ((gm0) hh7.b(EmptyCoroutineContext.INSTANCE, block)).a;
    }
}
