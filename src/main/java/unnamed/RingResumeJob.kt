/*
 * Counts down about 30 seconds on the view model's progress, then resumes ringing and starts
 * RingService.
 */
package unnamed

import com.prisania.app.alarm.ring.RingService
import kotlinx.coroutines.delay

/**
 * Handles the countdown and resume logic.
 */
class RingResumeJob(private val viewModel: RingViewModel) {

    suspend fun run() {
        val app = viewModel.app
        // There are 300 steps of 100 ms each, and the loop runs 301 times, so progress falls from
        // 1.0 at start = 300 to 0.0 at start = 0.
        val steps = 30 * 10 // total steps to calculate progress
        var start = steps

        while (start > -1) {
            viewModel.progress.value = start / steps.toFloat()

            delay(timeMillis = 100)
            start--
        }

        viewModel.state.value = RingingState
        viewModel.resumeCount.let { it.value = it.value + 1 }
        RingServiceCompanion.sendAction(app, "resume")
    }
}
