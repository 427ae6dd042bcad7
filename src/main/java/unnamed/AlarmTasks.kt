/*
 * The user's alarms: the repository over the alarm DAO and the alarm scheduler, the block that
 * follows up an alarm that rang (switch a one-time alarm off, arm a repeating one again), the ring
 * service's block that loads the alarm and starts sound and vibration, and the service's action
 * sender.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import com.prisania.app.alarm.ring.RingService
import com.prisania.app.alarm.schedule.AlarmReceiver
import com.prisania.app.core.db.AppDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/** The user's alarms: stored through the alarm DAO, armed through the alarm scheduler. */
class AlarmRepository(@JvmField val database: AppDatabase, @JvmField val scheduler: AlarmScheduler) {
    private val dao get() = database.alarmDao()

    private fun load(db: SQLiteDatabase, id: Long) = AlarmByIdQuery(0, id, dao).invoke(db) as Alarm?

    /** Every alarm by time, again after each change of the table. */
    @Suppress("UNCHECKED_CAST")
    val alarms: Flow<List<Alarm>> = RoomFlows.createFlow(database, false, arrayOf("alarms")) { db -> all(db) } as Flow<List<Alarm>>

    private fun all(db: SQLiteDatabase): List<Alarm> =
        db.rawQuery("SELECT id FROM alarms ORDER BY hour, minute, id", null).use { c ->
            buildList { while (c.moveToNext()) add(c.getLong(0)) }
        }.mapNotNull { load(db, it) }

    suspend fun get(id: Long): Alarm? = dao.loadAlarm(id) as Alarm?

    /** Stores the alarm (a new one gets its id) and arms or cancels it; returns the stored alarm. */
    suspend fun save(alarm: Alarm): Alarm {
        val id = DatabaseRunner.perform(database, false, true) { dao.upsertAdapter.upsert(it, alarm) } as Long
        val saved = get(id) ?: alarm
        scheduler.reschedule(saved)
        return saved
    }

    suspend fun delete(alarm: Alarm) {
        scheduler.reschedule(alarm.withEnabled(false))
        DatabaseRunner.perform(database, false, true) { AlarmDeleteOrUpdateAdapter(dao).delete(it, alarm) }
    }

    /** Re-arms every alarm, e.g. after boot or a change of the prayer settings. */
    suspend fun reschedule() {
        for (alarm in DatabaseRunner.perform(database, true, false) { all(it) } as List<*>) {
            scheduler.reschedule(alarm as Alarm)
        }
    }

    /** After an alarm rang: a one-time alarm switches off, a repeating one is armed for its next day. */
    suspend fun onFired(id: Long) {
        val alarm = get(id) ?: return
        if (alarm.repeatMode == 0) save(alarm.withEnabled(false)) else scheduler.reschedule(alarm)
    }
}

class AlarmFireCoroutine(private val receiver: AlarmReceiver, private val alarmId: Long, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : AppTask() {
    override suspend fun run() = receiver.repository.onFired(alarmId)
}

/** Loads the ringing alarm, plays the alarm sound in a loop on the alarm stream and vibrates if the alarm asks. */
class StartRingTask(private val alarmId: Long, private val service: RingService, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : AppTask() {
    override suspend fun run() {
        val alarm = service.repository.loadAlarm(alarmId) as Alarm?
        service.alarm = alarm
        service.getSystemService(NotificationManager::class.java)!!.notify(4201, service.buildNotification(alarm))
        val audio = service.getSystemService(AudioManager::class.java)!!
        if (service.savedVolume == null) service.savedVolume = audio.getStreamVolume(AudioManager.STREAM_ALARM)
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        service.mediaPlayer = runCatching {
            MediaPlayer().apply {
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
                setDataSource(service, uri)
                isLooping = true
                prepare()
                if (service.ducked) setVolume(0.05f, 0.05f)
                start()
            }
        }.getOrNull()
        if (alarm?.vibrate != false && !service.ducked) service.startVibration()
        if (service.mediaPlayer != null) coroutineScope { RingFadeCoroutine().fadeIn(this, service) }
    }
}

class RingServiceCompanion {
    companion object {
        /** Sends an action ("resume", "refocus", "snooze", "dismiss", "silence") to the ring service. */
        @JvmStatic
        fun sendAction(context: Context, action: String) {
            context.startService(Intent(context, RingService::class.java).setAction(action))
        }
    }
}
