/* The alarm as the DAO stores and the screens show it (see Mission). */
package unnamed;

import com.prisania.app.alarm.data.MissionConfig;
import java.util.List;

public final class Alarm extends AlarmEntry {
    public Alarm(long id, int hour, int minute, int repeatMode, Prayer prayer, int prayerOffsetMinutes, String label,
            String note, boolean enabled, List<MissionConfig> missions, int snoozeMinutes, int maxSnoozes, boolean vibrate) {
        super(id, hour, minute, repeatMode, prayer, prayerOffsetMinutes, label, note, enabled, missions, snoozeMinutes,
                maxSnoozes, vibrate);
    }
}
