/*
 * What the alarm missions are made of: the mission types'  title, icon and
 * settings (MissionIcons), the ring screen's states, the math challenges, the words of the typing
 * mission and how a typed answer is compared, and the week-day and time helpers of the alarm list.
 */
package unnamed

import android.content.Context
import android.text.format.DateFormat
import com.prisania.app.R
import java.text.Normalizer
import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.util.Date
import kotlin.random.Random

/** What the ring screen shows: the ringing alarm, or the mission at missionIndex. */
interface AlarmScreenState

object RingingState : AlarmScreenState

/**
 * A mission on the ring screen (missionIndex), and, under the same name, a mission type's
 * description: title, icon, difficulty levels, count range and whether it needs a payload (a
 * registered code or photo) before it can be saved.
 */
class MissionState(
    @JvmField val missionIndex: Int,
    @JvmField val titleRes: Int = 0,
    @JvmField val icon: String = "",
    @JvmField val difficultyLevels: Byte = 0,
    @JvmField val countRange: IntRange? = null,
    @JvmField val needsPayload: Boolean = false
) : AlarmScreenState

object MissionIcons {
    private val types = mapOf(
        MissionStatus.MATH to MissionState(-1, R.string.mission_math, "calculate", 4, IntRange(1, 10)),
        MissionStatus.SHAKE to MissionState(-1, R.string.mission_shake, "vibration", 0, IntRange(10, 100)),
        MissionStatus.TYPE to MissionState(-1, R.string.mission_typing, "keyboard", 3),
        MissionStatus.DHIKR to MissionState(-1, R.string.mission_dhikr, "auto_stories", 3),
        MissionStatus.BARCODE to MissionState(-1, R.string.mission_barcode, "qr_code_scanner", 0, null, true),
        MissionStatus.PHOTO to MissionState(-1, R.string.mission_photo, "photo_camera", 0, null, true),
        MissionStatus.STEPS to MissionState(-1, R.string.mission_steps, "directions_walk", 0, IntRange(10, 200))
    )

    @JvmStatic
    fun forType(type: MissionStatus): MissionState = types.getValue(type)

    @JvmStatic
    fun stateFor(type: MissionStatus): MissionState = forType(type)
}

/** The mission-type table under the name the alarm list reads icons by. */
object MissionStyles {
    @JvmStatic
    fun forType(type: MissionStatus): MissionState = MissionIcons.forType(type)
}

/** A math problem and its answer. */
class Challenge(@JvmField val question: String, @JvmField val answer: Int)

/** Math problems that grow with the difficulty (1 easy .. 4 very hard). */
class ChallengeGenerator(private val random: Random = Random.Default) {
    fun create(difficulty: Int): Challenge {
        fun n(from: Int, until: Int) = random.nextInt(from, until)
        return when (difficulty) {
            1 -> n(1, 10).let { a -> n(1, 10).let { b -> Challenge("$a + $b", a + b) } }
            2 -> n(10, 50).let { a -> n(10, 50).let { b -> Challenge("$a + $b", a + b) } }
            3 -> n(3, 13).let { a -> n(3, 13).let { b -> n(10, 50).let { c -> Challenge("$a × $b + $c", a * b + c) } } }
            else -> n(12, 30).let { a -> n(12, 30).let { b -> n(100, 500).let { c -> Challenge("$a × $b − $c", a * b - c) } } }
        }
    }
}

/** Adhkar to type, shortest first: the difficulty picks among the first, middle or last ones. */
object WordBank {
    @JvmField
    val WORDS: List<String> = listOf(
        "سبحان الله",
        "الحمد لله",
        "الله أكبر",
        "لا إله إلا الله",
        "أستغفر الله",
        "سبحان الله وبحمده",
        "لا حول ولا قوة إلا بالله",
        "سبحان الله العظيم"
    )
}

/** Makes typed Arabic comparable: no diacritics or tatweel, one form of alef, ya and ta marbuta, single spaces. */
object TextNormalizer {
    @JvmField
    val PATTERN = TextPattern("[\\u064B-\\u065F\\u0670\\u0640]")

    @JvmStatic
    fun normalize(text: String): String =
        PATTERN.replace(Normalizer.normalize(text, Normalizer.Form.NFC), "")
            .replace('أ', 'ا').replace('إ', 'ا').replace('آ', 'ا')
            .replace('ى', 'ي').replace('ة', 'ه')
            .trim().split(Regex("\\s+")).joinToString(" ")
}

/** The next time an alarm row will ring (null: none). */
class NextTrigger(@JvmField val time: ZonedDateTime?)

object WeekDays {
    /** The week from Monday, in the order the alarm editor and list show it. */
    @JvmField
    val days: List<DayOfWeek> = DayOfWeek.entries

    /** A time in the device's 12/24-hour style, with the weekday when it is not today. */
    @JvmStatic
    fun formatTime(context: Context, time: ZonedDateTime): String {
        val clock = DateFormat.getTimeFormat(context).format(Date.from(time.toInstant()))
        return if (time.toLocalDate() == ZonedDateTime.now(time.zone).toLocalDate()) clock
        else time.dayOfWeek.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault()) + " " + clock
    }
}
