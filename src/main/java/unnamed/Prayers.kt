/*
 * The app's prayers and their times for a day. Prayer (also the alarm's anchor) is the one enum
 * behind the name PrayerSlot (the map key of a calculated day); PrayerDay is a calculated day
 * under both its names. PrayerTimesSource calculates days from the stored settings for the
 * reminder scheduler and gives the alarm scheduler its prayer-anchored clock per zone.
 */
package unnamed

import com.prisania.app.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/** Prayer under the name the prayer calculation keys its days by. */
interface PrayerSlot {
    companion object {
        @JvmField val FAJR = Prayer.FAJR
        @JvmField val SUNRISE = Prayer.SUNRISE
        @JvmField val DHUHR = Prayer.DHUHR
        @JvmField val ASR = Prayer.ASR
        @JvmField val MAGHRIB = Prayer.MAGHRIB
        @JvmField val ISHA = Prayer.ISHA
    }
}

enum class Prayer(@JvmField val nameRes: Int) : PrayerSlot {
    FAJR(R.string.prayer_fajr),
    SUNRISE(R.string.prayer_sunrise),
    DHUHR(R.string.prayer_dhuhr),
    ASR(R.string.prayer_asr),
    MAGHRIB(R.string.prayer_maghrib),
    ISHA(R.string.prayer_isha)
}

/** The prayer whose time has come at some moment, and when it began. */
class CurrentPrayer(@JvmField val prayer: Prayer, @JvmField val since: ZonedDateTime)

/** One date's prayer times, every prayer present. */
open class PrayerTimes(@JvmField val date: LocalDate, @JvmField val times: Map<Prayer, ZonedDateTime>) {
    fun timeOf(prayer: Prayer): ZonedDateTime = times.getValue(prayer)

    fun timeFor(prayer: Prayer): ZonedDateTime = timeOf(prayer)

    /** The last prayer whose time is not after [now]; null before Fajr. */
    fun currentAt(now: ZonedDateTime): CurrentPrayer? =
        Prayer.entries.lastOrNull { !timeOf(it).isAfter(now) }?.let { CurrentPrayer(it, timeOf(it)) }
}

class PrayerDay(date: LocalDate, times: Map<Prayer, ZonedDateTime>) : PrayerTimes(date, times)

/** The prayer clock of one zone: the local time of a prayer on a date, or null without a location. */
fun interface ZoneTimeSource {
    fun forZone(zone: ZoneId): m32
}

/** A time the reminder alarm wakes up for: an adhan, an adhkar moment or a user's event. */
class Reminder(
    @JvmField val time: ZonedDateTime,
    @JvmField val kind: ReminderKind,
    @JvmField val prayer: Prayer? = null,
    @JvmField val title: String? = null
)

enum class ReminderKind { ADHAN, MORNING_ADHKAR, EVENING_ADHKAR, EVENT }
