/*
 * Small app pieces: where the hifz quiz finds its files, the Hijri date label of the ring screen,
 * the mission editor's steps, and the events the live Whisper transcriber emits.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File

/**
 * The app's files, for the quiz's page database: the word boxes of the 1024-px mushaf pages
 * (files/mushaf/ayahinfo_1024.db, table glyphs), installed with the page download.
 */
class AppFiles(@JvmField val context: Context) {
    private val database get() = File(context.filesDir, "mushaf/ayahinfo_1024.db")

    /** The page database is there, so pages can be shown. */
    fun hasCells() = database.exists()

    /** Copies the word boxes shipped as the asset ayahinfo_1024.db unless they are there. */
    fun installCells() {
        val file = database
        if (file.exists()) return
        file.parentFile?.mkdirs()
        val part = File(file.path + ".part")
        context.assets.open(file.name).use { input -> part.outputStream().use { input.copyTo(it) } }
        part.renameTo(file)
    }

    /** A page's word cells in reading order; words count from 1 in the file and the quiz. */
    fun cells(page: Int): List<CellSegment> =
        SQLiteDatabase.openDatabase(database.path, null, SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS).use { db ->
            db.rawQuery(
                "SELECT sura_number, ayah_number, position, min_x, min_y, max_x, max_y FROM glyphs WHERE page_number = ? ORDER BY glyph_id",
                arrayOf(page.toString())
            ).use { c ->
                buildList {
                    while (c.moveToNext()) {
                        add(CellSegment(c.getInt(0), c.getInt(1), c.getInt(2), c.getFloat(3), c.getFloat(4), c.getFloat(5), c.getFloat(6)))
                    }
                }
            }
        }
}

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
