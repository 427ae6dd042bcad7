/*
 * The user's calendar events of a day as reminders, for the reminder scheduler.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first

/** Events the user saved for a date, reminded together (their titles joined) at 09:00 of that day. */
class DailyEventSource(private val context: android.content.Context, private val database: com.prisania.app.core.db.AppDatabase) {
    suspend fun events(date: LocalDate, zone: ZoneId): List<Reminder> {
        val settings = (EntryPointLookup.get(context) as AppGraph).settingsRepositoryProvider.get() as SettingsRepository
        val offset = settings.settings.first().hijriOffset
        val titles = database.eventDao().all().filter { it.matches(date, offset) }.map { it.title }
        return if (titles.isEmpty()) emptyList()
        else listOf(Reminder(LocalDateTime.of(date, java.time.LocalTime.of(9, 0)).atZone(zone), ReminderKind.EVENT, null, titles.joinToString(" · ")))
    }
}
