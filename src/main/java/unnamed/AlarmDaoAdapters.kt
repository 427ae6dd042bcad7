/*
 * Generated adapters and query of the alarm DAO (AlarmDao) over the alarms table:
 * AlarmInsertAdapter inserts an alarm, AlarmDeleteOrUpdateAdapter updates or deletes it by id,
 * AlarmUpsertAdapter (kind 9) upserts through both, and AlarmByIdQuery (kind 0) loads one alarm
 * by id. Missions are stored as a JSON list of MissionConfig and the prayer anchor by its enum
 * name, through the DAO's own converters.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import com.prisania.app.alarm.data.MissionConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

@Suppress("UNCHECKED_CAST")
private val missionsSerializer = ListSerializer(MissionConfig.Companion.serializer() as kotlinx.serialization.KSerializer<MissionConfig>)

private fun valuesOf(alarm: Alarm, withId: Boolean) = ContentValues().apply {
    if (withId) put("id", alarm.id)
    put("hour", alarm.hour)
    put("minute", alarm.minute)
    put("repeatMode", alarm.repeatMode)
    put("prayer", alarm.prayer?.let { AlarmDao.nameOf(it) })
    put("prayerOffsetMinutes", alarm.prayerOffsetMinutes)
    put("label", alarm.label)
    put("note", alarm.note)
    put("enabled", alarm.enabled)
    put("missions", Json.encodeToString(missionsSerializer, alarm.missions ?: emptyList()))
    put("snoozeMinutes", alarm.snoozeMinutes)
    put("maxSnoozes", alarm.maxSnoozes)
    put("vibrate", alarm.vibrate)
}

private fun alarmAt(c: Cursor) = Alarm(
    c.getLong(c.getColumnIndexOrThrow("id")),
    c.getInt(c.getColumnIndexOrThrow("hour")),
    c.getInt(c.getColumnIndexOrThrow("minute")),
    c.getInt(c.getColumnIndexOrThrow("repeatMode")),
    c.getColumnIndexOrThrow("prayer").let { if (c.isNull(it)) null else AlarmDao.fromName(c.getString(it)) },
    c.getInt(c.getColumnIndexOrThrow("prayerOffsetMinutes")),
    c.getString(c.getColumnIndexOrThrow("label")),
    c.getString(c.getColumnIndexOrThrow("note")),
    c.getInt(c.getColumnIndexOrThrow("enabled")) != 0,
    Json.decodeFromString(missionsSerializer, c.getString(c.getColumnIndexOrThrow("missions"))),
    c.getInt(c.getColumnIndexOrThrow("snoozeMinutes")),
    c.getInt(c.getColumnIndexOrThrow("maxSnoozes")),
    c.getInt(c.getColumnIndexOrThrow("vibrate")) != 0
)

/** Insert adapter; a new alarm (id 0) gets its id from the table. */
class AlarmInsertAdapter(@JvmField val dao: AlarmDao) {
    fun insert(db: SQLiteDatabase, alarm: Alarm): Long = db.insertOrThrow("alarms", null, valuesOf(alarm, alarm.id != 0L))
}

/** Update and delete adapter, by id. */
class AlarmDeleteOrUpdateAdapter(@JvmField val dao: AlarmDao) {
    fun update(db: SQLiteDatabase, alarm: Alarm): Int = db.update("alarms", valuesOf(alarm, true), "id = ?", arrayOf(alarm.id.toString()))
    fun delete(db: SQLiteDatabase, alarm: Alarm): Int = db.delete("alarms", "id = ?", arrayOf(alarm.id.toString()))
}

/** Upsert adapter (kind 9): inserts, and updates the row instead when the id exists; returns the id. */
class AlarmUpsertAdapter(
    @JvmField val insert: AlarmInsertAdapter,
    @JvmField val update: AlarmDeleteOrUpdateAdapter,
    @JvmField val kind: Byte
) {
    fun upsert(db: SQLiteDatabase, alarm: Alarm): Long = try {
        insert.insert(db, alarm)
    } catch (e: SQLiteConstraintException) {
        update.update(db, alarm)
        alarm.id
    }
}

/** Query block (kind 0): the alarm with this id, or null. */
class AlarmByIdQuery(@JvmField val kind: Byte, @JvmField val id: Long, @JvmField val dao: AlarmDao) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? =
        db.rawQuery("SELECT * FROM alarms WHERE id = ?", arrayOf(id.toString())).use { if (it.moveToFirst()) alarmAt(it) else null }
}
