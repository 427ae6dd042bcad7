/*
 * BootReceiver's block: after a boot, an app update, a clock, zone or exact-alarm permission
 * change, every enabled alarm and the next prayer reminder are armed again.
 */
package unnamed

import com.prisania.app.alarm.schedule.BootReceiver
import kotlin.coroutines.Continuation

class BootCoroutine(private val receiver: BootReceiver, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) : AppTask() {
    override suspend fun run() {
        receiver.repository.reschedule()
        receiver.preferences.scheduleNextAlarm()
    }
}
