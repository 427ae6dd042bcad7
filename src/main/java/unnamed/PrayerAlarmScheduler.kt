/*
 * Finds the soonest upcoming reminder and keeps exactly one wake-up alarm armed for it.
 * scheduleNextAlarm first cancels the current alarm, then collectUpcoming builds candidates for
 * today and tomorrow from prayer times, settings and daily events. The soonest one becomes the
 * target of a broadcast PendingIntent that carries its details as extras. Every PendingIntent
 * shares one action, receiver and request code, so cancelling and re-arming always address the
 * same alarm slot.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.prisania.app.prayer.ReminderReceiver
import kotlinx.coroutines.flow.first
import java.time.ZonedDateTime

/**
 * Schedules one exact [AlarmManager] alarm for the next reminder (the soonest upcoming prayer adhan
 * or Adhkar moment).
 */
class PrayerAlarmScheduler(
    val context: Context,
    private val prayerTimes: PrayerTimesSource,
    val settingsStore: SettingsRepository,
    private val dailyEvents: DailyEventSource,
) {
    private val alarmManager = context.getSystemService(AlarmManager::class.java)!!

    /** Computes the next reminder from now and arms a single exact alarm for it. */
    suspend fun scheduleNextAlarm(now: ZonedDateTime = ZonedDateTime.now()) {
        // Drop any previously-armed alarm before arming the next so we never hold two.
        alarmManager.cancel(buildPendingIntent(null))
        // If nothing is upcoming, for example both days fail to load and there are no events, the
        // method returns with no alarm armed, because the old one is already cancelled.
        val next = collectUpcoming(now).firstOrNull() ?: return
        val intent = buildPendingIntent(next)
        // RTC_WAKEUP takes wall-clock epoch milliseconds, so the zoned time is converted to an
        // absolute instant.
        val triggerAtMillis = next.time.toInstant().toEpochMilli()
        // Exact + while-idle where allowed. Fall back to an inexact, still Doze-tolerant alarm when
        // exact alarms aren't permitted on Android 12+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // This inexact alarm may fire somewhat after triggerAtMillis.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, intent)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, intent)
        }
    }

    /** Every enabled reminder strictly after [after], soonest first, over today and tomorrow. */
    private suspend fun collectUpcoming(after: ZonedDateTime): List<Reminder> {
        // Takes a single snapshot of the settings flow, suspending until it emits a value.
        val settings = settingsStore.settings.first()
        val zone = after.zone
        val today = after.toLocalDate()
        // The filter keeps only reminders strictly after `after`, so one due exactly at `after` is
        // dropped.
        return buildList {
            // Tomorrow is included so that at 23:00, after Isha, tomorrow's Fajr can still be
            // found.
            for (offset in 0L..1L) {
                val date = today.plusDays(offset)
                prayerTimes.load(date, zone)?.let { times: PrayerTimes ->
                    settings.adhanPrayers.forEach { prayer ->
                        add(Reminder(times.timeFor(prayer), ReminderKind.ADHAN, prayer))
                    }
                    if (settings.morningAdhkarReminder) {
                        // Morning adhkar falls at Fajr plus the offset in minutes, e.g. Fajr 05:10
                        // with offset 30 gives 05:40.
                        add(
                            Reminder(
                                times.timeFor(Prayer.FAJR).plusMinutes(settings.morningAdhkarOffset.toLong()),
                                ReminderKind.MORNING_ADHKAR
                            )
                        )
                    }
                    if (settings.eveningAdhkarReminder) {
                        add(
                            Reminder(
                                times.timeFor(Prayer.ASR).plusMinutes(settings.eveningAdhkarOffset.toLong()),
                                ReminderKind.EVENING_ADHKAR
                            )
                        )
                    }
                }
                // Daily events are added without checking any setting.
                addAll(dailyEvents.events(date, zone))
            }
        }.filter { it.time.isAfter(after) }.sortedBy { it.time }
    }

    private fun buildPendingIntent(reminder: Reminder?): PendingIntent {
        val intent = Intent(context, ReminderReceiver::class.java).apply {
            action = ACTION_REMINDER
            if (reminder != null) {
                putExtra(EXTRA_KIND, reminder.kind.name)
                // Adhkar and event reminders may have no prayer, which puts a null string extra.
                putExtra(EXTRA_PRAYER, reminder.prayer?.name)
                putExtra(EXTRA_TITLE, reminder.title)
                putExtra(EXTRA_AT, reminder.time.toInstant().toEpochMilli())
            }
        }
        return PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val ACTION_REMINDER = "com.prisania.app.action.REMINDER"
        const val EXTRA_KIND = "kind"
        const val EXTRA_PRAYER = "prayer"
        const val EXTRA_TITLE = "title"
        const val EXTRA_AT = "at"
        private const val REQUEST_CODE = 9001
    }
}
