/*
 * The alarm entity under the names the next-occurrence search reads (VariantHolder): b hour,
 * c minute, d repeat-day mask, n prayer anchor, o minutes from the prayer. Mission carries the
 * same alarm under its readable names.
 */
package unnamed;

import java.time.DayOfWeek;

public class AlarmTime {
    public final int b;
    public final int c;
    public final int d;
    public final z74 n;
    public final int o;

    public AlarmTime(int hour, int minute, int repeatMode, z74 prayer, int prayerOffsetMinutes) {
        this.b = hour;
        this.c = minute;
        this.d = repeatMode;
        this.n = prayer;
        this.o = prayerOffsetMinutes;
    }

    /** Whether the day's bit (Monday = bit 0) is set in the repeat mask. */
    public final boolean b(DayOfWeek day) {
        return (d >> (day.getValue() - 1) & 1) != 0;
    }
}
