/*
 * Schedules alarm broadcasts for alarm entries through AlarmManager. reschedule always cancels the
 * entry's plain alarm first. For an enabled entry, it then gets the next trigger from the zone's
 * rule and registers it. Cancelling and scheduling build identical PendingIntents, so both refer
 * to the same registration.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.prisania.app.MainActivity
import com.prisania.app.alarm.schedule.AlarmReceiver
import java.time.ZonedDateTime

class AlarmScheduler(
    private val context: Context,
    private val timeSource: ZoneTimeSource
) {
    private val alarmManager = context.getSystemService(AlarmManager::class.java)!!

    /**
     * Looks up the rule for now's zone and lets it compute the next occurrence; returns null when
     * there is none.
     */
    suspend fun computeNextTrigger(mission: AlarmEntry, now: ZonedDateTime): ZonedDateTime? {
        val rule = timeSource.forZone(now.zone)
        return VariantHolder
            .getNextOccurrence(mission, now, rule)
    }

    /**
     * For example, id 7 gives request code 14 plain and 15 snoozed; FLAG_UPDATE_CURRENT replaces
     * the extras of an existing match.
     */
    fun createAlarmIntent(
        snoozeCount: Int,
        alarmId: Long,
        snooze: Boolean
    ): PendingIntent = Intent(context, AlarmReceiver::class.java).apply {
        action = "com.prisania.app.action.ALARM_FIRE"
        putExtra("alarm_id", alarmId)
        putExtra("snooze", snooze)
        putExtra("snooze_count", snoozeCount)
    }.let {
        // Request code keeps the plain and the snoozed alarm of one id apart
        PendingIntent.getBroadcast(
            context,
            ((alarmId shl 1) + if (snooze)
                1
            else
                0).toInt(),
            it,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    suspend fun reschedule(mission: AlarmEntry): ZonedDateTime? {
        alarmManager
            .cancel(
                createAlarmIntent(
                    0, mission.id, false
                )
            )
        // A disabled entry stays cancelled and reports no trigger.
        if (!mission.enabled)
            return null
        // Reuses the cancelled request code; a null trigger schedules nothing.
        computeNextTrigger(mission, ZonedDateTime.now())?.let {
            scheduleAt(
                it.toInstant().toEpochMilli(),
                createAlarmIntent(
                    0, mission.id, false
                )
            )
            return it
        }
        return null
    }

    fun scheduleAt(
        triggerMillis: Long,
        intent: PendingIntent
    ) {
        // On Android 12 and later without exact-alarm permission, this falls back to an inexact
        // RTC_WAKEUP alarm that may fire while idle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(0, triggerMillis, intent)
        } else {
            // Otherwise sets an exact alarm clock whose show intent opens MainActivity.
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    triggerMillis,
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(
                            context,
                            MainActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                ),
                intent
            )
        }
    }
}
