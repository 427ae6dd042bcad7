/*
 * Where the schedulers get prayer times and events: days calculated from the stored settings
 * (PrayerTimesSource, also the alarm scheduler's prayer clock per zone), and the user's calendar
 * events of a day as reminders (DailyEventSource).
 */
package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PrayerTimesSource(private val settings: CollectorScope) : ZoneTimeSource {
    suspend fun load(date: LocalDate, zone: ZoneId): PrayerTimes? =
        CommonCallbacks.calculatePrayerDay(date, settings.settings.first(), zone)

    override fun forZone(zone: ZoneId): m32 {
        val current = runBlocking { settings.settings.first() }
        return m32 { date, prayer ->
            CommonCallbacks.calculatePrayerDay(date as LocalDate, current, zone)?.timeOf(prayer as Prayer)?.toLocalDateTime()
        }
    }
}

/** Events the user saved for a date, reminded at 09:00 of that day. */
class DailyEventSource(private val context: android.content.Context, private val database: com.prisania.app.core.db.AppDatabase) {
    suspend fun events(date: LocalDate, zone: ZoneId): List<Reminder> {
        val settings = (EntryPointLookup.get(context) as AppGraph).collectorScopeProvider.get() as CollectorScope
        val offset = settings.settings.first().hijriOffset
        return database.eventDao().all().filter { it.matches(date, offset) }
            .map { Reminder(LocalDateTime.of(date, java.time.LocalTime.of(9, 0)).atZone(zone), ReminderKind.EVENT, null, it.title) }
    }
}
