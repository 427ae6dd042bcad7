/*
 * Drives a Compose MutableState from a coroutine. One method clears a true flag after a short
 * pause, and the others overwrite a time value every second until the coroutine is cancelled. Each
 * method casts the state to the type it expects without a check, so the caller must pass a state
 * of the matching type.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation

class ClockTicker(private val state: MutableState<*>) : AppTask() {
    /** The LaunchedEffect block MissionAlarmScreens builds (kind 2): it runs tickLocalTime. */
    constructor(state: ul3, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this(state as MutableState<*>)

    override suspend fun run() = tickLocalTime()

    suspend fun resetAfterDelay() {
        val mutableState = state as MutableState<Boolean>
        // When the flag is already false, nothing happens and there is no delay.
        if (mutableState.value) {
            delay(300L)
            mutableState.value = false
        }
    }

    suspend fun tickDateTime() {
        (state as MutableState<ZonedDateTime>)
            .apply {
                // Refresh once per second until cancelled
                while (true) {
                    value = ZonedDateTime.now(); delay(1000L)
                }
            }
    }

    suspend fun tickLocalTime() {
        (state as MutableState<LocalTime>)
            .apply {
                // Refresh once per second until cancelled
                while (true) {
                    value = LocalTime.now(); delay(1000L)
                }
            }
    }
}
