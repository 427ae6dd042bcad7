/*
 * The suspend blocks that watch a flow through ActionSuspendLambda: at start-up the prayer
 * settings (kind 11: re-arm alarms and reminders on each change), and on the ring screen the ring
 * state (kind 13: close the screen when no alarm rings).
 */
package unnamed

import com.prisania.app.PrisaniaApp
import kotlin.coroutines.Continuation

class StartupTask(private val app: PrisaniaApp, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, private val kind: Byte) : AppTask() {
    override suspend fun run() {
        app.settingsRepository.prayerConfig.collect(ActionSuspendLambda(app, 11))
    }
}

/** Closes the ring screen once no alarm rings any more (ActionSuspendLambda kind 13). */
class RingActivityLaunch(private val activity: com.prisania.app.alarm.ring.RingActivity, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, private val kind: Byte) : AppTask() {
    override suspend fun run() {
        AlarmState.state.collect(ActionSuspendLambda(activity, 13))
    }
}

