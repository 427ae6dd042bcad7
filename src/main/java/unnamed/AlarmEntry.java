/* The alarm under the name the alarm scheduler takes it by (see Mission). */
package unnamed;

import com.prisania.app.alarm.data.MissionConfig;
import java.util.List;

public class AlarmEntry extends Mission {
    public AlarmEntry(long id, int hour, int minute, int repeatMode, Prayer prayer, int prayerOffsetMinutes, String label,
            String note, boolean enabled, List<MissionConfig> missions, int snoozeMinutes, int maxSnoozes, boolean vibrate) {
        super(id, hour, minute, repeatMode, prayer, prayerOffsetMinutes, label, note, enabled, missions, snoozeMinutes,
                maxSnoozes, vibrate);
    }
}
