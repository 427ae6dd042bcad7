/*
 * The alarm entity as the next-occurrence search (VariantHolder) reads it: the fixed hour and
 * minute, the repeat-day mask, the prayer anchor and the minutes from that prayer. Mission carries
 * the same alarm under its own field names.
 */
package unnamed;

import java.time.DayOfWeek;

public class AlarmTime {
    public final int fixedHour;
    public final int fixedMinute;
    public final int repeatDayMask;
    public final Prayer anchorPrayer;
    public final int minutesFromPrayer;

    public AlarmTime(int hour, int minute, int repeatMode, Prayer prayer, int prayerOffsetMinutes) {
        this.fixedHour = hour;
        this.fixedMinute = minute;
        this.repeatDayMask = repeatMode;
        this.anchorPrayer = prayer;
        this.minutesFromPrayer = prayerOffsetMinutes;
    }

    /** Whether the day's bit (Monday = bit 0) is set in the repeat mask. */
    public final boolean b(DayOfWeek day) {
        return (repeatDayMask >> (day.getValue() - 1) & 1) != 0;
    }
}
