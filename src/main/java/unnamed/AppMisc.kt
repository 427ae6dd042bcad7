/*
 * Small app pieces: where the hifz quiz finds its files, the Hijri date label of the ring screen,
 * the mission editor's steps, and the events the live Whisper transcriber emits.
 */
package unnamed

import android.content.Context

/** The app's files, for the quiz's page database (files/mushaf). */
class AppFiles(@JvmField val context: Context)

object DateLabels {
    /** The Hijri date of a day, moved by a day offset. */
    @JvmStatic
    fun convert(date: java.time.LocalDate, offset: Int): HijriDate = hijriOf(date, offset)

    /** "14 Ramadan 1447". */
    @JvmStatic
    fun format(context: Context, date: HijriDate): String = "${date.day} ${monthName(context, date.month)} ${date.year}"
}

/** The mission editor dialog: pick a type, then set it up. */
enum class ConfigStep { TYPE, CONFIG }

/** The input level meter, 0..10 (kind 2). */
class FloatEvent(@JvmField val level: Float, @JvmField val kind: Byte)

/** Recording stopped (kind 0). */
class SignalEvent(@JvmField val kind: Byte)

/** The transcriber could not start: 28 no model context, 29 no microphone. */
class TaggedEvent(@JvmField val kind: Byte)
