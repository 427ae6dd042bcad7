/*
 * The lambdas of the ring screen's mission bodies (MissionScreenKt): the math body with
 * its typed answer, the shake and step sensor effects, the typing mission's check, field handler
 * and label, the progress ring's fraction and the restart blocks that run a section again.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisania.app.R
import com.prisania.app.alarm.data.MissionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.sqrt

/** A filled button with a text label, in the current composition. */
fun labelButton(text: String, enabled: Boolean = true, onClick: () -> Unit) =
    Buttons.button(onClick, null, enabled, null, null, null, null, null,
        { _: Any?, _: Any?, _: Any? -> Text(text) }, o42.current(), 0, 0)

/** Restart blocks of the mission sections: kind 6 steps, 7 typing, 8 math, 9 shake. */
class MissionRestarter(private val config: MissionConfig, private val onActivity: Action, private val onComplete: Action,
                       private val changed: Int, private val kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        val c = first as UiComposer
        val flags = changed or 1
        when (kind.toInt()) {
            6 -> MissionScreenKt.showStepsSection(config, onActivity, onComplete, c, flags)
            7 -> MissionScreenKt.showTypeSection(config, onActivity, onComplete, c, flags)
            8 -> MissionScreenKt.showMissionContent(config, onActivity, onComplete, c, flags)
            else -> MissionScreenKt.showShakeSection(config, onActivity, onComplete, c, flags)
        }
        return kotlin.Unit
    }
}

class ProgressRestarter(private val current: Int, private val target: Int, private val changed: Int, private val label: String) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        MissionScreenKt.showProgress(label, current, target, first as UiComposer, changed or 1)
        return kotlin.Unit
    }
}

/** How much of the mission is done, for the progress ring. */
class ProgressFraction(private val current: Int, private val target: Int) : Action {
    override fun invoke(): Any = if (target <= 0) 1f else current.toFloat() / target
}

/**
 * The math mission: [count] problems of the configured difficulty, each answered by typing the
 * number. A right answer counts and draws the next problem (the last one completes the mission);
 * a wrong one is refused: the field empties and the problem shakes.
 */
class MissionContentBody(
    private val count: Int, private val offset: FloatAnimatable, private val progress: IntState,
    private val challenge: ul3, private val input: ul3, private val onActivity: Action,
    private val onComplete: Action, private val generator: ChallengeGenerator, private val config: MissionConfig,
    private val scope: CoroutineScopeHandle,
) : m32 {
    fun submit() {
        val typed = (input.value as String).trim().toIntOrNull()
        input.value = ""
        if (typed == (challenge.value as Challenge).answer) {
            progress.setIntValue(progress.getIntValue() + 1)
            if (progress.getIntValue() >= count) onComplete.invoke() else challenge.value = generator.create(config.difficulty)
        } else {
            (scope as CoroutineScope).launch { for (x in listOf(12f, -12f, 8f, 0f)) offset.animateTo(x) }
        }
    }

    override fun m(first: Any?, second: Any?): Any? {
        val c = first as UiComposer
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            MissionScreenKt.showProgress(StringResources.get(R.string.mission_math, c), progress.getIntValue(), count, c, 0)
            Text((challenge.value as Challenge).question + " = ?", modifier = Modifier.offset(x = offset.value.dp), fontSize = 36.sp)
            TextFields.outlinedField(input.value as String, { s: Any? -> input.value = s; onActivity.invoke(); kotlin.Unit },
                null, true, null, null, null, null, null, null, false, null, KeyboardSettings(3, 0, 121), null,
                true, 1, 1, null, null, c, 0, 0, 0)
            labelButton(StringResources.get(R.string.mission_check, c)) { submit() }
        }
        return kotlin.Unit
    }
}

/** The typed text into the answer state; typing also counts as activity. */
class AnswerChangeHandler(private val onActivity: Action, private val answer: ul3, @Suppress("UNUSED_PARAMETER") kind: Byte) : OneArgFunction {
    override fun accept(value: Any?): Any? {
        answer.value = value
        onActivity.invoke()
        return kotlin.Unit
    }
}

/** The typing field's label: typed length against the text's, or a check mark once it matches. */
class AnswerLabel(private val word: String, private val answer: String, private val solved: Boolean, @Suppress("UNUSED_PARAMETER") kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        Text(if (solved) "✓" else "${answer.length} / ${word.length}")
        return kotlin.Unit
    }
}

/** Completes the typing mission once the normalised answer matches the text. */
class GeocoderListLookupCall(private val answer: String, private val word: String, private val onComplete: Action,
                             @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) : AppTask() {
    override suspend fun run() {
        if (answer.isNotEmpty() && StringCompare.matches(word, answer, false)) onComplete.invoke()
    }
}

/** Registers a sensor listener while the mission shows; the returned Runnable unregisters it. */
private fun listen(context: Context, types: IntArray, onEvent: (SensorEvent) -> Unit): Runnable {
    val manager = context.getSystemService(SensorManager::class.java)
    val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) = onEvent(event)
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }
    val sensor = types.map { manager?.getDefaultSensor(it) }.firstOrNull { it != null }
    if (sensor != null) manager!!.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
    return Runnable { manager?.unregisterListener(listener) }
}

/** Counts shakes (acceleration above 2.5 g, at most one each 300 ms) until [target]. */
class ShakeEffect(private val context: Context, private val config: MissionConfig, private val onActivity: Action,
                  private val target: Int, private val onComplete: Action, private val count: IntState) : OneArgFunction {
    private var last = 0L

    override fun accept(value: Any?): Any? = listen(context, intArrayOf(Sensor.TYPE_ACCELEROMETER)) { e ->
        val (x, y, z) = Triple(e.values[0], e.values[1], e.values[2])
        val now = e.timestamp / 1_000_000
        if (sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH > 2.5f && (last == 0L || now - last >= 300)) {
            last = now
            count.setIntValue(count.getIntValue() + 1)
            onActivity.invoke()
            if (count.getIntValue() == target) onComplete.invoke()
        }
    }
}

/** Counts steps (step detector, or the step counter's rise since the start) until [target]. */
class SensorEffect(@Suppress("UNUSED_PARAMETER") kind: Byte, private val target: Int, private val context: Context,
                   private val onActivity: Action, private val onComplete: Action, private val count: IntState) : OneArgFunction {
    private var base = -1f

    override fun accept(value: Any?): Any? =
        listen(context, intArrayOf(Sensor.TYPE_STEP_DETECTOR, Sensor.TYPE_STEP_COUNTER)) { e ->
            val steps = if (e.sensor?.type == Sensor.TYPE_STEP_COUNTER) {
                if (base < 0) base = e.values[0]
                (e.values[0] - base).toInt()
            } else count.getIntValue() + 1
            if (steps == count.getIntValue()) return@listen
            count.setIntValue(steps)
            onActivity.invoke()
            if (steps >= target) onComplete.invoke()
        }
}

/** Function1 of the alarm row (kind 6): a weekday's short name. */
class WeekDayLabelLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence =
        (value as java.time.DayOfWeek).getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault())
}
