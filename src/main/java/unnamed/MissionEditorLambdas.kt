/*
 * The lambdas of the mission editor (MissionEditorKt): the dialog's two steps (pick a
 * type, then set it up), the setting updaters and payload choices, the type list's rows, the
 * button labels, the confirm action and the restart blocks.
 */
package unnamed

import android.Manifest
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.prisania.app.R
import com.prisania.app.alarm.data.MissionConfig

/** A Kotlin block as the Function1 (y22) callers take. */
fun consumer(block: (Any?) -> Unit): OneArgFunction = object : OneArgFunction {
    override fun accept(value: Any?): Any? = block(value)
}

/** Difficulty (0), count (1) or text (2) of the edited mission: the same updater as MissionConfigUpdater. */
class ConfigUpdaters(downstream: OneArgFunction, config: MissionConfig, kind: Byte) : OneArgFunction {
    private val updater = MissionConfigUpdater(downstream, config, kind)

    override fun accept(value: Any?): Any? = updater.accept(value)
}

/** Random text (kinds 0, 1: no payload) or the user's own text (kinds 2, 3: keeps the typed text). */
class ConfigSelectors(private val downstream: OneArgFunction, private val config: MissionConfig, private val kind: Byte) : Action {
    override fun invoke(): Any? {
        val payload = if (kind < 2) null else config.payload ?: ""
        if (payload != config.payload) downstream.accept(MissionConfig.copy(config, 0, 0, payload, 7))
        return kotlin.Unit
    }
}

/** A mission type picked in the list (kind 11). */
class SelectionLambdas(private val onStatusChange: OneArgFunction, private val status: MissionStatus, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action {
    override fun invoke(): Any? = onStatusChange.accept(status)
}

/** One row of the type list (kind 7): the type's title. */
class ItemContentLambdas(private val status: MissionStatus, @Suppress("UNUSED_PARAMETER") kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        Text(StringResources.get(MissionIcons.forType(status).titleRes, first as Composer))
        return kotlin.Unit
    }
}

/** The permission launcher's result (kind 7): nothing to do, the mission asks again when it runs. */
class LauncherCallbacks(@Suppress("UNUSED_PARAMETER") kind: Byte) : OneArgFunction {
    override fun accept(value: Any?): Any? = kotlin.Unit
}

/** Confirm: the step mission first asks for activity recognition, then the mission is kept. */
class ConfirmAction(private val config: MissionConfig, private val launcher: ActivityLauncher, private val onConfirm: Action) : Action {
    override fun invoke(): Any? {
        if (config.type == MissionStatus.STEPS && Build.VERSION.SDK_INT >= 29) launcher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        return onConfirm.invoke()
    }
}

/** Labels of the editor's buttons. */
object MissionButtonContents {
    private fun label(res: Int) = { _: Any?, c: Any?, _: Any? -> Text(StringResources.get(res, c as Composer)) }

    @JvmField val photoButton: Any = label(R.string.mission_take_photo)
    @JvmField val codeButton: Any = label(R.string.mission_register_code)
    @JvmField val testButton: Any = label(R.string.mission_test)
    @JvmField val confirmButton: Any = label(R.string.mission_confirm)
}

/**
 * The editor dialog's content: the type list first (a new mission), then the chosen type's
 * settings; confirming hands the edited mission to [onConfigChanged].
 */
class MissionDialogContent(
    private val working: ul3, private val onDismiss: Action, private val config: MissionConfig?,
    private val step: ul3, private val onConfigChanged: OneArgFunction, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        val c = first as Composer
        Column {
            val edited = working.value as MissionConfig?
            val registering = remember { mutableStateOf(false) }
            val testing = remember { mutableStateOf(false) }
            if (step.value == ConfigStep.TYPE || edited == null) {
                MissionEditorKt.MissionTypeList(consumer { s ->
                    working.value = MissionConfig(1, s as MissionStatus, 0, 0, null)
                    step.value = ConfigStep.CONFIG
                }, c, 0)
            } else if (registering.value) {
                CameraMissions.showRegisterSection(edited.type, { code ->
                    working.value = MissionConfig.copy(edited, 0, 0, code, 7)
                    registering.value = false
                }, c)
            } else if (testing.value) {
                // the test runs the mission as it will ring; finishing it returns to the settings
                fg0.showBody(edited, object : Action { override fun invoke(): Any? = kotlin.Unit },
                    object : Action { override fun invoke(): Any? { testing.value = false; return kotlin.Unit } }, c as o42)
            } else {
                val test = object : Action { override fun invoke(): Any? { testing.value = true; return kotlin.Unit } }
                val register = object : Action { override fun invoke(): Any? { registering.value = true; return kotlin.Unit } }
                MissionEditorKt.MissionConfigContent(edited, consumer { working.value = it }, register, test,
                    object : Action { override fun invoke(): Any? = onConfigChanged.accept(working.value) }, c, 0)
            }
        }
        return kotlin.Unit
    }
}

class MissionEditorRestart(private val config: MissionConfig, private val onPayloadChanged: OneArgFunction, private val onRegister: Action,
                           private val onTest: Action, private val onConfirm: Action, private val changed: Int) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        MissionEditorKt.MissionConfigContent(config, onPayloadChanged, onRegister, onTest, onConfirm, first as Composer, changed or 1)
        return kotlin.Unit
    }
}

/** Restart block of MissionConfigDialog (kind 19). */
class RestartLambdas(private val config: MissionConfig?, private val onDismiss: Action, private val onConfigChanged: OneArgFunction,
                     private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        MissionEditorKt.MissionConfigDialog(config, onDismiss, onConfigChanged, first as Composer, changed or 1)
        return kotlin.Unit
    }
}

/** Restart block of MissionTypeList (kind 3). */
class PickerRestarts(private val onStatusChange: OneArgFunction, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        MissionEditorKt.MissionTypeList(onStatusChange, first as Composer, changed or 1)
        return kotlin.Unit
    }
}
