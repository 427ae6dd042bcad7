/*
 * The ring screen's own pieces: its view model (the ringing alarm, the header or the mission on
 * show, the idle countdown that resumes the sound, dismiss and snooze through RingService), the
 * snooze count it shows, the activity's content and launch blocks, and the merged lambdas of
 * MissionScreen (the mission surface, the countdown bar, touches as activity, the restart block).
 */
package unnamed

import android.app.Application
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import com.prisania.app.alarm.data.MissionConfig
import com.prisania.app.alarm.ring.RingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The ring view model under the name RingResumeJob reads it by. */
interface RingViewModel {
    val app: Application
    val progress: MutableStateFlow<Float>
    val state: MutableStateFlow<AlarmScreenState>
    val resumeCount: MutableStateFlow<Int>
}

/** The snoozes of the ringing alarm so far. */
object SnoozeStore {
    @JvmField
    val state: StateFlow<SnoozeState?> = AlarmState.state.map { it?.let { a -> SnoozeState(a.snoozeCount) } }
        .stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, null)
}

/**
 * The ringing alarm's screen: the header with Dismiss and Snooze, then (Dismiss with missions)
 * each mission in turn while the sound is silenced. 30 s without activity on a mission resumes
 * the sound and goes back to the header.
 */
class AlarmViewModel(override val app: Application) : StoppableTask(), RingViewModel {
    private val graph = EntryPointLookup.get(app) as AppGraph
    private val repository = graph.alarmRepositoryProvider.get() as AlarmRepository
    private var countdown: Job? = null

    @JvmField
    val alarm: StateFlow<Alarm?> = AlarmState.state.map { it?.let { a -> repository.get(a.alarmId) } }
        .stateIn(ViewModelScopes.of(this), SharingStarted.Eagerly, null)
    @JvmField val currentAlarm: StateFlow<Alarm?> = alarm
    @JvmField val screenState = MutableStateFlow<AlarmScreenState>(RingingState)
    override val state get() = screenState
    @JvmField val missionProgress = MutableStateFlow(1f)
    override val progress get() = missionProgress
    /** Counts resumes, so a mission starts afresh after one. */
    @JvmField val missionUiState = MutableStateFlow(0)
    override val resumeCount get() = missionUiState
    /** The Hijri date offset of the settings. */
    @JvmField
    val dayOffset: StateFlow<Int> = (graph.settingsRepositoryProvider.get() as SettingsRepository).settings.map { it.hijriOffset }
        .stateIn(ViewModelScopes.of(this), SharingStarted.Eagerly, 0)

    private fun missions(): List<MissionConfig> = alarm.value?.missions.orEmpty()

    fun onDismissPressed() = if (missions().isEmpty()) dismiss() else showMission(0)

    fun snooze() {
        countdown?.cancel()
        RingServiceCompanion.sendAction(app, "snooze")
    }

    /** The user acted on the mission: the countdown starts again. */
    fun onActivity() {
        (screenState.value as? MissionState)?.let { showMission(it.missionIndex) }
    }

    fun onMissionComplete(index: Int) = if (index + 1 < missions().size) showMission(index + 1) else dismiss()

    private fun showMission(index: Int) {
        if (screenState.value == RingingState) RingServiceCompanion.sendAction(app, "silence")
        screenState.value = MissionState(index)
        countdown?.cancel()
        countdown = ViewModelScopes.of(this).launch { RingResumeJob(this@AlarmViewModel).run() }
    }

    private fun dismiss() {
        countdown?.cancel()
        RingServiceCompanion.sendAction(app, "dismiss")
    }
}

/** RingActivity's content (kind 0): the ring screen in the app theme. */
class RingActivityCompose(private val activity: RingActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        MissionAlarmScreens.MissionScreen(null, null, first as o42, 0)
        return kotlin.Unit
    }
}

/** The mission on show (kind 9): its body by type, afresh for each mission and after each resume. */
class fg0(private val screen: MissionState, private val config: MissionConfig, private val model: AlarmViewModel,
          private val resumes: l95, @Suppress("UNUSED_PARAMETER") kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        val c = first as o42
        c.startReplaceGroup(java.util.Objects.hash(resumes.value, screen.missionIndex))
        val onActivity = object : Action { override fun invoke(): Any? = model.onActivity() }
        val onComplete = object : Action { override fun invoke(): Any? = model.onMissionComplete(screen.missionIndex) }
        showBody(config, onActivity, onComplete, c)
        c.end(false)
        return kotlin.Unit
    }

    companion object {
        /** A mission's body by its type (on the ring screen and as the editor's test). */
        fun showBody(config: MissionConfig, onActivity: Action, onComplete: Action, c: o42) = when (config.type) {
            MissionStatus.MATH -> MissionScreenKt.showMissionContent(config, onActivity, onComplete, c, 0)
            MissionStatus.SHAKE -> MissionScreenKt.showShakeSection(config, onActivity, onComplete, c, 0)
            MissionStatus.STEPS -> MissionScreenKt.showStepsSection(config, onActivity, onComplete, c, 0)
            MissionStatus.TYPE, MissionStatus.DHIKR -> MissionScreenKt.showTypeSection(config, onActivity, onComplete, c, 0)
            MissionStatus.BARCODE -> CameraMissions.showBarcodeSection(config, onActivity, onComplete, c, 0)
            MissionStatus.PHOTO -> CameraMissions.showPhotoSection(config, onActivity, onComplete, c, 0)
        }
    }
}

/** The idle countdown's fraction (kind 21); kind 10 opens the hifz setup's surah picker (sets its visibility state). */
class x7(private val progress: l95, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        if (kind.toInt() != 10) return progress.value
        (progress as ul3).setValue(true)
        return kotlin.Unit
    }
}

/** A touch on the ring screen counts as activity on the mission (kind 2). */
class hf(private val model: AlarmViewModel, @Suppress("UNUSED_PARAMETER") kind: Byte) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any?): Any? = model.onActivity()
}

/** Restart block of MissionScreen (kind 6); kind 4 is the search field's clear button (owner AyahSearchViewModel, query state). */
class r04(private val kind: Byte, private val changed: Int, private val topPadding: (() -> Any?)?, private val model: AlarmViewModel?) : m32 {
    private var owner: Any? = null
    private var query: Any? = null

    constructor(owner: Any?, query: Any?, kind: Byte) : this(kind, 0, null, null) {
        this.owner = owner
        this.query = query
    }

    override fun m(first: Any?, second: Any?): Any? {
        if (kind == 4.toByte()) {
            IconButton({ (query as ul3).value = ""; (owner as AyahSearchViewModel).search("") }) { Icon(materialIcon("Filled.Close"), null) }
            return kotlin.Unit
        }
        MissionAlarmScreens.MissionScreen(topPadding, model, first as o42, changed or 1)
        return kotlin.Unit
    }
}
