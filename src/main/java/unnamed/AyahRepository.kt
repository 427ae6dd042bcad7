/*
 * Reads Quran verse and sura rows from a SQLite database that openDatabase opens on first use.
 * Every read goes through query, which first awaits getDatabase and then runs the SQL on the IO
 * dispatcher, mapping each row with a caller-supplied function. The database handle and the sura
 * list are kept in fields after their first load, so later calls reuse them.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AyahRepository(private val context: Context) {

    private companion object

    private val mutex = Mutex()
    private var database: SQLiteDatabase? = null
    private var suras: List<Sura>? = null

    /**
     * The mutex makes concurrent first callers wait for a single open instead of each opening its
     * own handle; later callers get the stored handle at once.
     */
    suspend fun getDatabase(): SQLiteDatabase {
        return mutex.withLock {
            database?.let { return@withLock it }

            val database = withContext(Dispatchers.IO) {
                openDatabase(context)
            }
            this.database = database
            database
        }
    }

    suspend fun getAyah(id: Int): Ayah? = query<Ayah>(
        "SELECT id, sura, aya, page, juz, quarter, uthmani, simple, en FROM ayahs WHERE id = ?",
        arrayOf(id.toString()),
        ::ayah
    ).firstOrNull()

    suspend fun getAyahsByPage(page: Int): List<Ayah> = query<Ayah>(
        "SELECT id, sura, aya, page, juz, quarter, uthmani, simple, en FROM ayahs WHERE page = ? ORDER BY id",
        arrayOf(page.toString()),
        ::ayah
    )

    suspend fun getAyahsInRange(from: Int, to: Int): List<Ayah> = query<Ayah>(
        "SELECT id, sura, aya, page, juz, quarter, uthmani, simple, en FROM ayahs WHERE id BETWEEN ? AND ? ORDER BY id",
        arrayOf(from.toString(), to.toString()),
        ::ayah
    )

    /**
     * Sura numbers are 1-based: sura 1 reads index 0, and 0 or a number past the list size throws
     * IndexOutOfBoundsException.
     */
    suspend fun getSura(sura: Int): Sura = getSuras()[sura - 1]

    suspend fun getSuras(): List<Sura> {
        val suras = suras
        if (suras != null) return suras

        return query<Sura>(
            "SELECT * FROM suras ORDER BY number",
            emptyArray()
        ) { Sura.fromCursor(it) }.also { this.suras = it }
    }

    /**
     * Column indexes follow the SELECT list shared by the ayah queries, so any change to that
     * column order must be made here too.
     */
    fun ayah(cursor: Cursor): Ayah =
        Ayah(
            id = cursor.getInt(0),
            sura = cursor.getInt(1),
            aya = cursor.getInt(2),
            page = cursor.getInt(3),
            juz = cursor.getInt(4),
            quarter = cursor.getInt(5),
            uthmani = cursor.getString(6),
            simple = cursor.getString(7),
            en = cursor.getString(8)
        )

    suspend fun <T> query(
        sql: String,
        args: Array<String>,
        mapper: (Cursor) -> T
    ): List<T> {
        val database = getDatabase()
        return withContext(Dispatchers.IO) {
            // use closes the cursor even if mapper throws, and every row is copied into the list
            // before it closes.
            database.rawQuery(sql, args).use { cursor ->
                buildList { while (cursor.moveToNext()) add(mapper(cursor)) }
            }
        }
    }
}
