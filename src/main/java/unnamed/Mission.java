/*
 * An alarm: a fixed time or a prayer time plus an offset, the weekdays it repeats on (a bit mask,
 * 0 = once), the missions that must be done to stop it, and how it snoozes and vibrates. RingService
 * knows it by this name; Alarm and AlarmEntry are the same alarm.
 */
package unnamed;

import com.prisania.app.alarm.data.MissionConfig;
import java.time.DayOfWeek;
import java.util.List;

public class Mission extends AlarmTime {
    public static final int EVERY_DAY = 0x7F;

    public final long id;
    public final int hour;
    public final int minute;
    public final int repeatMode;
    public final Prayer prayer;
    public final int prayerOffsetMinutes;
    public final String label;
    public final String note;
    public final boolean enabled;
    public final List<MissionConfig> missions;
    public final int snoozeMinutes;
    public final int maxSnoozes;
    public final boolean vibrate;

    public Mission(long id, int hour, int minute, int repeatMode, Prayer prayer, int prayerOffsetMinutes, String label,
            String note, boolean enabled, List<MissionConfig> missions, int snoozeMinutes, int maxSnoozes, boolean vibrate) {
        super(hour, minute, repeatMode, prayer, prayerOffsetMinutes);
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.repeatMode = repeatMode;
        this.prayer = prayer;
        this.prayerOffsetMinutes = prayerOffsetMinutes;
        this.label = label;
        this.note = note;
        this.enabled = enabled;
        this.missions = missions;
        this.snoozeMinutes = snoozeMinutes;
        this.maxSnoozes = maxSnoozes;
        this.vibrate = vibrate;
    }

    public final boolean isRepeatOn(DayOfWeek day) {
        return b(day);
    }

    /** The same alarm switched on or off. */
    public final Alarm withEnabled(boolean on) {
        return new Alarm(id, hour, minute, repeatMode, prayer, prayerOffsetMinutes, label, note, on, missions,
                snoozeMinutes, maxSnoozes, vibrate);
    }
}
