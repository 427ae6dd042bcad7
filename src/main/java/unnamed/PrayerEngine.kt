/*
 * The prayer-time calculation under the names calculatePrayerDay uses, each a thin adapter onto
 * the adhan library (com.batoulapps.adhan): coordinates, date, method, madhab, high-latitude rule,
 * adjustments, parameters, and the day's times as EpochInstant.
 */
package unnamed

import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.CalculationParameters
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.HighLatitudeRule
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.PrayerAdjustments
import com.batoulapps.adhan.PrayerTimes as AdhanTimes
import com.batoulapps.adhan.data.DateComponents
import java.time.temporal.ChronoUnit
import java.util.Date

class GeoPoint(latitude: Double, longitude: Double) : Coordinates(latitude, longitude)

class CalendarDay(year: Int, month: Int, day: Int) : DateComponents(year, month, day)

/** The methods by the order calculatePrayerDay keys its rows on; TURKEY has no own method in the engine. */
enum class CalcMethod(@JvmField val engine: CalculationMethod) {
    MUSLIM_WORLD_LEAGUE(CalculationMethod.MUSLIM_WORLD_LEAGUE),
    EGYPTIAN(CalculationMethod.EGYPTIAN),
    KARACHI(CalculationMethod.KARACHI),
    UMM_AL_QURA(CalculationMethod.UMM_AL_QURA),
    DUBAI(CalculationMethod.DUBAI),
    MOON_SIGHTING_COMMITTEE(CalculationMethod.MOON_SIGHTING_COMMITTEE),
    NORTH_AMERICA(CalculationMethod.NORTH_AMERICA),
    KUWAIT(CalculationMethod.KUWAIT),
    QATAR(CalculationMethod.QATAR),
    SINGAPORE(CalculationMethod.SINGAPORE),
    TURKEY(CalculationMethod.OTHER),
    OTHER(CalculationMethod.OTHER)
}

enum class AsrMadhab(@JvmField val engine: Madhab) { SHAFI(Madhab.SHAFI), HANAFI(Madhab.HANAFI) }

enum class NightRule(@JvmField val engine: HighLatitudeRule) {
    MIDDLE_OF_THE_NIGHT(HighLatitudeRule.MIDDLE_OF_THE_NIGHT),
    SEVENTH_OF_THE_NIGHT(HighLatitudeRule.SEVENTH_OF_THE_NIGHT),
    TWILIGHT_ANGLE(HighLatitudeRule.TWILIGHT_ANGLE)
}

/** Minutes added per prayer. */
class TimeAdjustments(fajr: Int, sunrise: Int, dhuhr: Int, asr: Int, maghrib: Int, isha: Int) :
    PrayerAdjustments(fajr, sunrise, dhuhr, asr, maghrib, isha) {
    /** A method's own adjustments, which touch only sunrise to maghrib; the mask is the default-argument mask. */
    constructor(sunrise: Int, dhuhr: Int, asr: Int, maghrib: Int, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(0, sunrise, dhuhr, asr, maghrib, 0)
}

/**
 * Calculation parameters. The last two (rounding and shafaq) have no counterpart in the engine and
 * are carried only.
 */
class PrayerParams(
    @JvmField val fajrAngle: Double,
    @JvmField val ishaAngle: Double,
    @JvmField val maghribMinutesAfterSunset: Int,
    @JvmField val calcMethod: CalcMethod,
    @JvmField val madhab: AsrMadhab,
    @JvmField val highLatitudeRule: NightRule,
    @JvmField val adjustments: TimeAdjustments,
    @JvmField val methodAdjustments: TimeAdjustments?,
    @JvmField val prisaniaStyle: Any?,
    @JvmField val prisaniaDivider: Any?
) {
    /** A method's base row; mask bit 1 set means the method gives isha as an interval after maghrib. */
    constructor(fajrAngle: Double, ishaAngle: Double, method: CalcMethod, methodAdjustments: TimeAdjustments?, mask: Int) : this(
        fajrAngle, ishaAngle, if (mask and 2 != 0) method.engine.parameters.ishaInterval else 0, method, AsrMadhab.SHAFI,
        NightRule.MIDDLE_OF_THE_NIGHT, TimeAdjustments(0, 0, 0, 0, 0, 0), methodAdjustments, null, null
    )

    fun toEngine(): CalculationParameters =
        (if (maghribMinutesAfterSunset > 0) CalculationParameters(fajrAngle, maghribMinutesAfterSunset, calcMethod.engine)
        else CalculationParameters(fajrAngle, ishaAngle, calcMethod.engine)).also {
            it.madhab = madhab.engine
            it.highLatitudeRule = highLatitudeRule.engine
            it.adjustments = adjustments
            if (methodAdjustments != null) it.methodAdjustments = methodAdjustments
        }
}

/** The six times of a day at a place, in whole minutes (the engine leaves the clock's milliseconds in them). */
class PrayerSchedule(coordinates: GeoPoint, day: CalendarDay, params: PrayerParams) {
    private val times = AdhanTimes(coordinates, day, params.toEngine())
    @JvmField val fajr = instant(times.fajr)
    @JvmField val sunrise = instant(times.sunrise)
    @JvmField val dhuhr = instant(times.dhuhr)
    @JvmField val asr = instant(times.asr)
    @JvmField val maghrib = instant(times.maghrib)
    @JvmField val isha = instant(times.isha)

    private fun instant(date: Date) = date.toInstant().truncatedTo(ChronoUnit.MINUTES).let { EpochInstant(it.epochSecond, it.nano) }
}
