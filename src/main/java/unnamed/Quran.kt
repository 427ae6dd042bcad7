/*
 * The Quran's data as the reader, the settings and hifz practice see it: ayah and sura rows of the
 * Quran text database (opened from the app's asset), the reciters, the word-alignment result of a
 * recitation, hifz attempts and per-ayah statistics, and a geocoded place.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.io.File

data class Ayah(
    @JvmField val id: Int,
    @JvmField val sura: Int,
    @JvmField val aya: Int,
    @JvmField val page: Int,
    @JvmField val juz: Int,
    @JvmField val quarter: Int,
    @JvmField val uthmani: String,
    @JvmField val simple: String,
    @JvmField val en: String?
)

data class Sura(
    @JvmField val number: Int,
    @JvmField val name: String,
    @JvmField val latinName: String,
    @JvmField val ayahCount: Int,
    @JvmField val firstAyah: Int
) {
    companion object {
        @JvmStatic
        fun fromCursor(c: Cursor): Sura {
            fun text(name: String) = c.getColumnIndex(name).let { if (it < 0 || c.isNull(it)) "" else c.getString(it) }
            fun int(name: String) = c.getColumnIndex(name).let { if (it < 0) 0 else c.getInt(it) }
            return Sura(int("number"), text("name"), text("latin_name"), int("ayah_count"), int("first_ayah"))
        }
    }
}

/** The Quran text database, copied once from the asset quran.db into the app's databases. */
fun openDatabase(context: Context): SQLiteDatabase {
    val file = context.getDatabasePath("quran.db")
    if (!file.exists()) {
        file.parentFile?.mkdirs()
        val part = File(file.path + ".part")
        context.assets.open("quran.db").use { input -> part.outputStream().use { input.copyTo(it) } }
        part.renameTo(file)
    }
    return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
}

/** A reciter by the folder name of its recordings on everyayah.com. */
class Reciter(@JvmField val id: String, @JvmField val name: String, @JvmField val latinName: String)

object Reciters {
    @JvmField
    val all: List<Reciter> = listOf(
        Reciter("Alafasy_128kbps", "مشاري راشد العفاسي", "Mishary Rashid Alafasy"),
        Reciter("Husary_128kbps", "محمود خليل الحصري", "Mahmoud Khalil Al-Husary"),
        Reciter("Minshawy_Murattal_128kbps", "محمد صديق المنشاوي", "Mohamed Siddiq El-Minshawi"),
        Reciter("Abdul_Basit_Murattal_192kbps", "عبد الباسط عبد الصمد", "Abdul Basit Abdus Samad"),
        Reciter("Abdurrahmaan_As-Sudais_192kbps", "عبد الرحمن السديس", "Abdurrahman As-Sudais")
    )
}

enum class DiffKind { PENDING, CORRECT, WRONG, SKIPPED }

/** One original word's alignment: its position, how it was said, and the spoken word(s) matched to it. */
class DiffStep(@JvmField val pos: Int, @JvmField val kind: DiffKind, @JvmField val spoken: String?)

/** An alignment: the position to go on from, one step per original word, and spoken words left over. */
@Suppress("UNCHECKED_CAST")
class DiffResult(@JvmField val pos: Int, steps: List<*>, extras: List<*>) {
    @JvmField val steps = steps as List<DiffStep>
    @JvmField val extras = extras as List<String>
}

/** One hifz session attempt (table hifz_attempts). */
class SessionRecord(
    @JvmField val fromId: Int,
    @JvmField val toId: Int,
    @JvmField val completedItems: Int,
    @JvmField val correctCount: Int,
    @JvmField val wrongCount: Int,
    @JvmField val attempts: Int,
    @JvmField val elapsedSeconds: Int,
    @JvmField val autoRetry: Boolean
)

/** An ayah's hifz statistics (table ayah_stats). */
class GroupStats(
    @JvmField val id: Int,
    @JvmField val attempts: Int,
    @JvmField val failedCount: Int,
    @JvmField val lastFailedAt: Long?,
    @JvmField val lastPassedAt: Long?
)

/** An ayah often recited wrong, weakest first. */
class WeakAyah(@JvmField val ayah: Int, @JvmField val attempts: Int, @JvmField val failedCount: Int) {
    companion object {
        /** Query block: ayat failed at least once, by failure share, then by count. */
        @JvmStatic
        fun query(limit: Int): (SQLiteDatabase) -> Any? = { db ->
            db.rawQuery(
                "SELECT id, attempts, failedCount FROM ayah_stats WHERE failedCount > 0 " +
                    "ORDER BY CAST(failedCount AS REAL) / attempts DESC, failedCount DESC LIMIT ?",
                arrayOf(limit.toString())
            ).use { c -> buildList { while (c.moveToNext()) add(WeakAyah(c.getInt(0), c.getInt(1), c.getInt(2))) } }
        }
    }
}

data class PlaceResult(@JvmField val name: String, @JvmField val latitude: Double, @JvmField val longitude: Double)
