/*
 * The app's Hijri calendar: the Hijri date of a Gregorian day (Umm al-Qura, through
 * java.time.chrono.HijrahDate) moved by the user's hijriOffset in days, the Hijri month names,
 * and the occasion entries IslamicOccasions returns.
 */
package unnamed

import android.content.Context
import com.prisania.app.R
import java.time.LocalDate
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField

/** The Hijri date of [date], with [hijriOffset] days added for local moon sighting. */
fun hijriOf(date: LocalDate, hijriOffset: Int): HijriDate {
    val hijri = HijrahDate.from(date.plusDays(hijriOffset.toLong()))
    return HijriDate(hijri.get(ChronoField.YEAR), hijri.get(ChronoField.MONTH_OF_YEAR), hijri.get(ChronoField.DAY_OF_MONTH))
}

private val MONTH_NAMES = intArrayOf(
    R.string.hijri_month_1, R.string.hijri_month_2, R.string.hijri_month_3, R.string.hijri_month_4,
    R.string.hijri_month_5, R.string.hijri_month_6, R.string.hijri_month_7, R.string.hijri_month_8,
    R.string.hijri_month_9, R.string.hijri_month_10, R.string.hijri_month_11, R.string.hijri_month_12,
)

/** The name of Hijri [month] (1 = Muharram .. 12 = Dhu al-Hijjah). */
fun monthName(context: Context, month: Int): String = context.getString(MONTH_NAMES[month - 1])

enum class OccasionType { MAJOR, FAST, OPTIONAL, SEASON, EID }

/** One occasion of a day: its title string and kind. */
data class Occasion(@JvmField val titleRes: Int, @JvmField val type: OccasionType)
