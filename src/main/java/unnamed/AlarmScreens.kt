/*
 * The Alarms tab and the alarm/{id} editor: their view model over the alarm repository (the list
 * with each alarm's next trigger, switching an alarm on or off, loading, saving and deleting one),
 * the list of alarm rows (MissionRowContent in a card) with an add button, and the editor (clock
 * time or a prayer with an offset, week days, label, missions through MissionConfigDialog, snooze).
 */
package unnamed

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prisania.app.R
import com.prisania.app.alarm.data.MissionConfig
import java.time.ZonedDateTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** An alarm of the list with its next trigger (null: off or none within the scan). */
class AlarmRow(@JvmField val alarm: Alarm, @JvmField val next: NextTrigger?)

/**
 * Shared by the Alarms tab and the editor. Both screens obtain it through viewModel(). save pushes
 * into the saves channel, and the editor collects it as saved.
 */
class AlarmsViewModel(app: Application) : StoppableTask() {
    private val repository = (EntryPointLookup.get(app) as AppGraph).alarmRepositoryProvider.get() as AlarmRepository
    /**
     * Buffered, so save can send before the editor collects. Through receiveAsFlow each value
     * reaches one collector only.
     */
    private val saves = Channel<ZonedDateTime?>(Channel.BUFFERED)

    /**
     * A disabled alarm gives null without asking the scheduler. An enabled one gives null when
     * computeNextTrigger finds no time after now.
     */
    private suspend fun next(alarm: Alarm) =
        if (alarm.enabled) repository.scheduler.computeNextTrigger(alarm, ZonedDateTime.now())?.let { NextTrigger(it) } else null

    /**
     * Rows are rebuilt on each emission of repository.alarms, and each next trigger is computed at
     * that moment. It does not move forward on its own. The list starts empty until the first
     * emission.
     */
    val alarms: StateFlow<List<AlarmRow>> = repository.alarms.map { list -> list.map { AlarmRow(it, next(it)) } }
        .stateIn(ViewModelScopes.of(this), SharingStarted.Eagerly, emptyList())

    /** The next trigger of each saved alarm, for the editor's toast. */
    val saved = saves.receiveAsFlow()

    /**
     * The repository's save also re-arms or cancels the alarm, and the list refreshes through the
     * table flow.
     */
    fun setEnabled(alarm: Alarm, on: Boolean) {
        ViewModelScopes.of(this).launch { repository.save(alarm.withEnabled(on)) }
    }

    /** The stored alarm, or a new one at 06:30 once (id 0). */
    suspend fun load(id: Long): Alarm = repository.get(id)
        ?: Alarm(0, 6, 30, 0, null, 0, "", null, true, emptyList(), 5, 3, true)

    /**
     * repository.save returns the stored alarm, so a new alarm is measured with its real id. The
     * trigger time, or null, goes to saves, which ends the editor through its collector.
     */
    fun save(alarm: Alarm) {
        ViewModelScopes.of(this).launch { saves.send(next(repository.save(alarm))?.time) }
    }

    /**
     * Launched and not awaited; the editor calls onDone straight after.
     */
    fun delete(alarm: Alarm) {
        ViewModelScopes.of(this).launch { repository.delete(alarm) }
    }
}

/** The Alarms tab: one card per alarm (tap to edit, switch to arm) and an add button. */
fun AlarmsScreen(onOpen: (Long) -> Unit) {
    val model = viewModel<AlarmsViewModel>()
    val rows = model.alarms.collectAsState().value
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().verticalScroll().padding(16.dp)) {
        for (row in rows) {
            val onSwitch = consumer { on -> model.setEnabled(row.alarm, on as Boolean) }
            // A tap opens the editor by id. A disabled alarm is drawn at half alpha, and a missing
            // trigger is passed as NextTrigger(null).
            zi7.a(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onOpen(row.alarm.id) }, null, null, null,
                MissionRowContent(row.alarm, onSwitch, row.next ?: NextTrigger(null), context, if (row.alarm.enabled) 1f else 0.5f),
                o42.current(), 0, 30)
        }
        // Id 0 makes load return a new alarm at 06:30.
        labelButton(StringResources.get(R.string.alarms_add, o42.current())) { onOpen(0) }
    }
}

/**
 * Every argument defaults to the alarm's own field, so callers name only what changes. Id, note,
 * enabled and vibrate are always kept, and a null label becomes "".
 */
private fun copy(a: Alarm, hour: Int = a.hour, minute: Int = a.minute, days: Int = a.repeatMode, prayer: Prayer? = a.prayer,
                 offset: Int = a.prayerOffsetMinutes, label: String = a.label ?: "", missions: List<MissionConfig> = a.missions,
                 snooze: Int = a.snoozeMinutes, max: Int = a.maxSnoozes) =
    Alarm(a.id, hour, minute, days, prayer, offset, label, a.note, a.enabled, missions, snooze, max, a.vibrate)

/**
 * Passes -1 or +1 to onChange; the caller applies the step and any bounds.
 */
private fun stepper(text: String, onChange: (Int) -> Unit) = Row {
    Text("−", modifier = Modifier.clickable { onChange(-1) }.padding(12.dp))
    Text(text, modifier = Modifier.padding(12.dp))
    Text("+", modifier = Modifier.clickable { onChange(1) }.padding(12.dp))
}

/** The alarm/{id} editor (id 0: a new alarm); saving toasts the next trigger and goes back. */
fun AlarmEditorScreen(id: Long, onDone: () -> Unit) {
    val model = viewModel<AlarmsViewModel>()
    val context = LocalContext.current
    // Null until load finishes, and nothing is drawn before that.
    val draft = remember { mutableStateOf<Alarm?>(null) }
    val adding = remember { mutableStateOf(false) }
    LaunchedEffect(id) { draft.value = model.load(id) }
    // Each saved value shows the toast and then leaves the editor through onDone.
    LaunchedEffect(model) {
        model.saved.collect { ActionSuspendLambda(context, 0).emit(it); onDone() }
    }
    val a = draft.value ?: return
    val c = o42.current()
    Column(modifier = Modifier.fillMaxWidth().verticalScroll().padding(16.dp)) {
        // The clock choice (null) comes first, then each Prayer, four per row. Choosing null
        // switches the editor to clock time.
        for (choices in (listOf(null) + Prayer.entries).chunked(4)) Row {
            for (p in choices) Text(context.getString(p?.nameRes ?: R.string.alarm_clock), modifier = Modifier.clickable { draft.value = copy(a, prayer = p) }.padding(8.dp))
        }
        if (a.prayer == null) {
            // Adding 24 before % keeps the result non-negative: (0 - 1 + 24) % 24 = 23 and (23 + 1
            // + 24) % 24 = 0.
            stepper("%02d".format(a.hour)) { draft.value = copy(a, hour = (a.hour + it + 24) % 24) }
            // Wraps the same way: 0 - 1 gives 59, and 59 + 1 gives 0.
            stepper("%02d".format(a.minute)) { draft.value = copy(a, minute = (a.minute + it + 60) % 60) }
        } else {
            // Steps of 5 minutes with no bound, so the offset can go below zero.
            stepper(context.getString(R.string.alarm_offset, a.prayerOffsetMinutes)) { draft.value = copy(a, offset = a.prayerOffsetMinutes + 5 * it) }
        }
        Row {
            for (day in WeekDays.days) {
                // DayOfWeek values 1 to 7 map to bits 0 to 6: Monday is 1, Sunday is 64. A
                // repeatMode of 0 is the one-time case that onFired switches off.
                val bit = 1 shl (day.value - 1)
                val on = a.repeatMode and bit != 0
                Text((if (on) "●" else "○") + day.getDisplayName(java.time.format.TextStyle.NARROW, java.util.Locale.getDefault()),
                    modifier = Modifier.clickable { draft.value = copy(a, days = a.repeatMode xor bit) }.padding(6.dp))
            }
        }
        TextFields.outlinedField(a.label ?: "", { s: Any? -> draft.value = copy(a, label = s as String); kotlin.Unit }, null, true,
            null, { _: Any?, _: Any? -> Text(context.getString(R.string.alarm_label)) }, null, null, null, null, false, null, null, null,
            true, 1, 1, null, null, c, 0, 0, 0)
        // Removal is by index, so two missions of the same type are removed one at a time.
        a.missions.forEachIndexed { i, m ->
            Text(context.getString(MissionIcons.forType(m.type).titleRes) + "  ✕",
                modifier = Modifier.clickable { draft.value = copy(a, missions = a.missions.filterIndexed { j, _ -> j != i }) }.padding(8.dp))
        }
        labelButton(context.getString(R.string.alarm_add_mission)) { adding.value = true }
        // Dismissing only closes the dialog; confirming also appends the mission to the draft.
        if (adding.value) {
            MissionEditorKt.MissionConfigDialog(null, object : Action { override fun invoke(): Any? { adding.value = false; return kotlin.Unit } },
                consumer { m -> adding.value = false; draft.value = copy(a, missions = a.missions + (m as MissionConfig)) }, c, 0)
        }
        // Snooze minutes cannot go below 0.
        stepper(context.getString(R.string.alarm_snooze, a.snoozeMinutes)) { draft.value = copy(a, snooze = maxOf(0, a.snoozeMinutes + it)) }
        // The snooze count cannot go below 0.
        stepper(context.getString(R.string.alarm_snooze_count, a.maxSnoozes)) { draft.value = copy(a, max = maxOf(0, a.maxSnoozes + it)) }
        Row {
            // Navigation waits for the saved value, so the toast comes first. Delete appears only
            // for a stored alarm and leaves without waiting.
            labelButton(context.getString(R.string.alarm_save)) { model.save(a) }
            if (a.id != 0L) labelButton(context.getString(R.string.alarm_delete)) { model.delete(a); onDone() }
        }
    }
}
