/*
 * The calendar-event and bookmark DAOs and their generated implementations over the events and
 * bookmarks tables, with the user's calendar event and the bookmark they store. Reads are flows
 * that run again after each write to their table.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.time.DateTimeException
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Stored by name in the type column, and read maps any name it does not know to PERSONAL.
 */
enum class EventType { EID, FAST, MAJOR, OPTIONAL, PERSONAL }

/** A user's event on a Gregorian or a Hijri date, once or every year. */
data class CalendarEvent(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val note: String?,
    @JvmField val type: EventType,
    @JvmField val hijri: Boolean,
    @JvmField val year: Int,
    @JvmField val month: Int,
    @JvmField val day: Int,
    @JvmField val yearly: Boolean
) {
    /** Whether the event falls on [date]; a Hijri date is read with the user's day offset. */
    fun matches(date: LocalDate, hijriOffset: Int): Boolean {
        // A Gregorian event compares the date's own parts. A Hijri event first converts the date
        // with the user's offset in days, so an offset of 1 reads a Gregorian day as the following
        // Hijri day.
        val (y, m, d) = if (!hijri) Triple(date.year, date.monthValue, date.dayOfMonth) else try {
            hijriOf(date, hijriOffset).let { Triple(it.year, it.month, it.day) }
        } catch (e: DateTimeException) {
            // HijrahDate covers only a limited range of years, and a date outside it throws. Such
            // an event then matches nothing instead of failing the caller.
            return false
        }
        // Month and day must always match, and the year counts only for a one-off event. A yearly
        // Hijri 9/1 event matches every 1 Ramadan, while a one-off 1446/9/1 event matches only in
        // 1446.
        return m == month && d == day && (yearly || y == year)
    }
}

interface EventDao {
    val events: Flow<List<CalendarEvent>>
    suspend fun all(): List<CalendarEvent>
    suspend fun save(event: CalendarEvent): Long
    suspend fun delete(event: CalendarEvent)
}

class EventDao_Impl(@JvmField val database: hp4) : EventDao {
    /**
     * Each read of this property calls createFlow again and returns a new flow.
     */
    @Suppress("UNCHECKED_CAST")
    override val events: Flow<List<CalendarEvent>>
        get() = RoomFlows.createFlow(database, false, arrayOf("events")) { read(it) } as Flow<List<CalendarEvent>>

    @Suppress("UNCHECKED_CAST")
    override suspend fun all() = DatabaseRunner.perform(database, true, false) { read(it) } as List<CalendarEvent>

    override suspend fun save(event: CalendarEvent) = DatabaseRunner.perform(database, false, true) { db ->
        val values = ContentValues().apply {
            // With id 0 the column is left out, so the database assigns one. A nonzero id under
            // CONFLICT_REPLACE overwrites that event's row. The Long returned is the row id, or -1
            // when SQLite reports an error.
            if (event.id != 0L) put("id", event.id)
            put("title", event.title)
            put("note", event.note)
            put("type", event.type.name)
            // The booleans are stored as 1 or 0, which read turns back with getInt != 0.
            put("hijri", event.hijri)
            put("year", event.year)
            put("month", event.month)
            put("day", event.day)
            put("yearly", event.yearly)
        }
        db.insertWithOnConflict("events", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    } as Long

    override suspend fun delete(event: CalendarEvent) {
        // An id with no row deletes nothing and does not throw.
        DatabaseRunner.perform(database, false, true) { it.delete("events", "id = ?", arrayOf(event.id.toString())) }
    }

    /**
     * Rows are sorted by the stored year, month and day, and ties are broken by id. Gregorian and
     * Hijri fields are mixed in this one ordering.
     */
    private fun read(db: SQLiteDatabase) = db.rawQuery("SELECT * FROM events ORDER BY year, month, day, id", null).use { c ->
        fun col(name: String) = c.getColumnIndexOrThrow(name)
        buildList {
            while (c.moveToNext()) add(
                CalendarEvent(
                    c.getLong(col("id")), c.getString(col("title")), c.getString(col("note")),
                    runCatching { EventType.valueOf(c.getString(col("type"))) }.getOrDefault(EventType.PERSONAL),
                    c.getInt(col("hijri")) != 0, c.getInt(col("year")), c.getInt(col("month")), c.getInt(col("day")),
                    c.getInt(col("yearly")) != 0
                )
            )
        }
    }
}

/** An ayah the reader bookmarked, with its page. */
data class Bookmark(@JvmField val ayahId: Int, @JvmField val page: Int, @JvmField val createdAt: Long)

interface BookmarkDao {
    val bookmarks: Flow<List<Bookmark>>
    fun isBookmarked(ayahId: Int): Flow<Any?>
    suspend fun add(ayahId: Int, page: Int)
    suspend fun remove(ayahId: Int)
}

class BookmarkDao_Impl(@JvmField val database: hp4) : BookmarkDao {
    @Suppress("UNCHECKED_CAST")
    override val bookmarks: Flow<List<Bookmark>>
        get() = RoomFlows.createFlow(database, false, arrayOf("bookmarks")) { db ->
            db.rawQuery("SELECT ayahId, page, createdAt FROM bookmarks ORDER BY createdAt DESC", null).use { c: Cursor ->
                buildList { while (c.moveToNext()) add(Bookmark(c.getInt(0), c.getInt(1), c.getLong(2))) }
            }
        } as Flow<List<Bookmark>>

    override fun isBookmarked(ayahId: Int): Flow<Any?> =
        RoomFlows.createFlow(database, false, arrayOf("bookmarks"), BookmarkQuery(ayahId, 1))

    /**
     * When the insert conflicts with an existing row, REPLACE deletes that row first. The re-added
     * bookmark then takes the new createdAt and sorts first in the newest-first bookmarks list.
     */
    override suspend fun add(ayahId: Int, page: Int) {
        DatabaseRunner.perform(database, false, true) { db ->
            db.insertWithOnConflict("bookmarks", null, ContentValues().apply {
                put("ayahId", ayahId)
                put("page", page)
                put("createdAt", System.currentTimeMillis())
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    override suspend fun remove(ayahId: Int) {
        // Removes every row with this ayahId, and none when the ayah is not bookmarked.
        DatabaseRunner.perform(database, false, true) { it.delete("bookmarks", "ayahId = ?", arrayOf(ayahId.toString())) }
    }
}
