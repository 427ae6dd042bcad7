/*
 * Suspend helpers for playback and animation: stepping a transition back to the previous entry,
 * fading in the alarm ring volume, animating a value and running a per-frame callback.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import com.prisania.app.alarm.ring.RingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class RingFadeCoroutine {

    suspend fun seekToPrevious(
        transition: tv4,
        fraction: Float,
        entries: State<List<fn3>>,
    ) {
        // Fewer than two entries means there is no previous entry, so nothing happens.
        if (entries.value.size > 1) {
            val previous = entries.value[entries.value.size - 2]
            transition.z(fraction, previous)
        }
    }

    suspend fun fadeIn(
        scope: CoroutineScope,
        service: RingService,
    ) {
        // Raise the volume from 0.15 by 0.06 every two seconds, then settle at full volume.
        var volume = 0.15f
        // Fifteen steps run (0.15 up to about 0.99), taking about 30 s. While ducked, the level
        // still rises, so the next unducked step applies the higher value.
        while (scope.isActive && volume < 1f) {
            if (!service.ducked) service.mediaPlayer?.setVolume(volume, volume)
            delay(2000L)
            volume += 0.06f
        }
        if (!service.ducked) service.mediaPlayer?.setVolume(1f, 1f)
    }

    suspend fun animateValue(
        node: ai,
        target: Float,
        spec: wx5,
    ) {
        node.s0.animateTo(target, spec)
    }

    suspend fun animateWhileActive(
        scope: CoroutineScope,
        state: fw5,
    ) {
        val scale = r37.i(scope.coroutineContext)
        while (scope.isActive) {
            // Each pass waits for the next frame, and the loop ends once the scope is no longer
            // active.
            withFrameNanos { frameTimeNanos -> state.onFrame(frameTimeNanos, scale) }
        }
    }
}
