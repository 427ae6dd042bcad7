/*
 * The alarms' and reminders' background work: the alarm repository over the alarm DAO and the
 * scheduler, the ring state shared by RingService and RingActivity, and the suspend blocks the
 * application, the receivers and the ring service launch. Each block is an m32 (the decompiled
 * Function2 of a suspend lambda) that runs its own suspend body on the continuation it is given.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import com.prisania.app.MainActivity
import com.prisania.app.PrisaniaApp
import com.prisania.app.R
import com.prisania.app.alarm.ring.RingService
import com.prisania.app.alarm.schedule.AlarmReceiver
import com.prisania.app.alarm.schedule.BootReceiver
import com.prisania.app.core.db.AppDatabase
import com.prisania.app.prayer.ReminderReceiver
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The user's alarms: stored through the alarm DAO, armed through the alarm scheduler. */
class AlarmRepository(@JvmField val database: AppDatabase, @JvmField val scheduler: AlarmScheduler) {
    private val dao get() = database.alarmDao()

    private fun load(db: SQLiteDatabase, id: Long) = m7(0, id, dao).invoke(db) as Alarm?

    /** Every alarm by time, again after each change of the table. */
    @Suppress("UNCHECKED_CAST")
    val alarms: Flow<List<Alarm>> = RoomFlows.createFlow(database, false, arrayOf("alarms")) { db -> all(db) } as Flow<List<Alarm>>

    private fun all(db: SQLiteDatabase): List<Alarm> =
        db.rawQuery("SELECT id FROM alarms ORDER BY hour, minute, id", null).use { c ->
            buildList { while (c.moveToNext()) add(c.getLong(0)) }
        }.mapNotNull { load(db, it) }

    suspend fun get(id: Long): Alarm? = DatabaseRunner.perform(database, true, false) { load(it, id) } as Alarm?

    /** Stores the alarm (a new one gets its id) and arms or cancels it; returns the stored alarm. */
    suspend fun save(alarm: Alarm): Alarm {
        val id = DatabaseRunner.perform(database, false, true) { dao.prayerFlow.upsert(it, alarm) } as Long
        val saved = get(id) ?: alarm
        scheduler.reschedule(saved)
        return saved
    }

    suspend fun delete(alarm: Alarm) {
        scheduler.reschedule(alarm.withEnabled(false))
        DatabaseRunner.perform(database, false, true) { r7(dao).delete(it, alarm) }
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

class StartupTask(private val app: PrisaniaApp, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, private val kind: Byte) : AppTask() {
    override suspend fun run() {
        app.reminderScheduler.prayerConfig.collect(ActionSuspendLambda(app, 11))
    }
}

/** Closes the ring screen once no alarm rings any more (ActionSuspendLambda kind 13). */
class RingActivityLaunch(private val activity: com.prisania.app.alarm.ring.RingActivity, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, private val kind: Byte) : AppTask() {
    override suspend fun run() {
        AlarmState.state.collect(ActionSuspendLambda(activity, 13))
    }
}

class AlarmFireCoroutine(private val receiver: AlarmReceiver, private val alarmId: Long, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : AppTask() {
    override suspend fun run() = receiver.repository.onFired(alarmId)
}

class BootCoroutine(private val receiver: BootReceiver, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, private val kind: Byte) : AppTask() {
    override suspend fun run() {
        receiver.repository.reschedule()
        receiver.preferences.scheduleNextAlarm()
    }
}

/** Loads the ringing alarm, plays the alarm sound in a loop on the alarm stream and vibrates if the alarm asks. */
class StartRingTask(private val alarmId: Long, private val service: RingService, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : AppTask() {
    override suspend fun run() {
        val alarm = withContext(Dispatchers.IO) {
            DatabaseRunner.perform(service.repository.preferences, true, false, m7(0, alarmId, service.repository))
        } as Alarm?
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
    }
}

/** Shows the adhan or the adhkar/event reminder that came due, then arms the next reminder. */
class ReminderCoroutine(
    private val kind: ReminderKind?,
    private val receiver: ReminderReceiver,
    private val prayer: Prayer?,
    private val intent: Intent,
    private val at: Long,
    @Suppress("UNUSED_PARAMETER") c: Continuation<*>?
) : AppTask() {
    override suspend fun run() {
        val scheduler = receiver.preferences
        val context = scheduler.context
        if (kind != null) notify(context)
        val due = Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault())
        scheduler.scheduleNextAlarm(maxOf(ZonedDateTime.now(), due))
    }

    private fun notify(context: Context) {
        val (channel, title, destination) = when (kind) {
            ReminderKind.ADHAN -> Triple("adhan", context.getString(R.string.adhan_title, prayer?.let { context.getString(it.nameRes) } ?: ""), "home")
            ReminderKind.MORNING_ADHKAR -> Triple("reminders", context.getString(R.string.morning_adhkar_title), "adhkar/morning")
            ReminderKind.EVENING_ADHKAR -> Triple("reminders", context.getString(R.string.evening_adhkar_title), "adhkar/evening")
            else -> Triple("reminders", intent.getStringExtra("title") ?: "", "home")
        }
        val open = Intent(context, MainActivity::class.java).putExtra("destination", destination)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val notification = Notification.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_stat_alarm)
            .setContentTitle(title)
            .setWhen(at)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, kind!!.ordinal, open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        context.getSystemService(NotificationManager::class.java)!!.notify(7000 + kind.ordinal, notification)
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
