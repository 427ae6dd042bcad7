/*
 * Generated query and write blocks of the hifz DAO (SessionRepository), run by PracticeSession
 * through DatabaseRunner: RepositoryQuery kind 3 reads an ayah's stats; RepositoryWrite kind 20
 * inserts a session attempt and kind 21 writes (inserts or replaces) an ayah's stats.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

class RepositoryQuery(@JvmField val id: Int, @JvmField val kind: Byte) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? =
        db.rawQuery("SELECT * FROM ayah_stats WHERE id = ?", arrayOf(id.toString())).use { c ->
            if (!c.moveToFirst()) return@use null
            // The nullable time columns are checked with isNull first, so a stored NULL comes back
            // as null rather than as a number.
            fun long(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getLong(it) }
            // The arguments follow GroupStats' constructor order: id, attempts, failedCount, then
            // the two nullable times.
            GroupStats(
                c.getInt(c.getColumnIndexOrThrow("id")),
                c.getInt(c.getColumnIndexOrThrow("attempts")),
                c.getInt(c.getColumnIndexOrThrow("failedCount")),
                long("lastFailedAt"),
                long("lastPassedAt")
            )
        }
}

class RepositoryWrite(@JvmField val dao: SessionRepository, @JvmField val entity: Any, @JvmField val kind: Byte) : (SQLiteDatabase) -> Any? {
    /**
     * Kind 20 inserts a SessionRecord into hifz_attempts, and any other kind treats entity as
     * GroupStats, so the entity passed must match the kind or the cast throws.
     */
    override fun invoke(db: SQLiteDatabase): Any? = if (kind.toInt() == 20) {
        val r = entity as SessionRecord
        // insertOrThrow raises SQLException when the insert fails instead of returning -1, and the
        // new row id becomes the block's result.
        db.insertOrThrow("hifz_attempts", null, ContentValues().apply {
            put("fromId", r.fromId)
            put("toId", r.toId)
            put("completedItems", r.completedItems)
            put("correctCount", r.correctCount)
            put("wrongCount", r.wrongCount)
            put("attempts", r.attempts)
            put("elapsedSeconds", r.elapsedSeconds)
            put("autoRetry", r.autoRetry)
        })
    } else {
        val s = entity as GroupStats
        // CONFLICT_REPLACE deletes any existing row that would break a unique constraint and then
        // inserts this one. A repeated write of the stats is therefore overwritten rather than
        // rejected.
        db.insertWithOnConflict("ayah_stats", null, ContentValues().apply {
            put("id", s.id)
            put("attempts", s.attempts)
            put("failedCount", s.failedCount)
            put("lastFailedAt", s.lastFailedAt)
            put("lastPassedAt", s.lastPassedAt)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
