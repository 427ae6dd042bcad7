/*
 * Prayer times for the schedulers: days calculated from the stored settings
 * (CommonCallbacks.calculatePrayerDay), and the alarm scheduler's prayer clock per zone.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PrayerTimesSource(private val settings: SettingsRepository) : ZoneTimeSource {
    suspend fun load(date: LocalDate, zone: ZoneId): PrayerTimes? =
        CommonCallbacks.calculatePrayerDay(date, settings.settings.first(), zone)

    override fun forZone(zone: ZoneId): m32 {
        val current = runBlocking { settings.settings.first() }
        return m32 { date, prayer ->
            CommonCallbacks.calculatePrayerDay(date as LocalDate, current, zone)?.timeOf(prayer as Prayer)?.toLocalDateTime()
        }
    }
}

