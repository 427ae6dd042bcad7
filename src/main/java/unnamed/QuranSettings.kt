/*
 * The quran_settings screen's own pieces around SettingsScreen (its scaffold content): the view
 * model that stores the reciter and the font scale and starts the page and model downloads, the
 * reciter dropdown, the preview text style, the button labels and the screen's small lambdas.
 * The import button picks a document through the host activity and imports it as the model.
 * The mushaf page address is a setting (a base URL the page names are appended to), so a test can point
 * it at a server on this machine.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.WorkManager
import com.prisania.app.R
import com.prisania.app.quran.mushaf.MushafDownloadWorker
import com.prisania.app.quran.settings.WhisperModelWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

object QuranKeys {
    /** Base address of the page images, e.g. https://host/width_1024/ (pages are page001.png ...). */
    @JvmField val MUSHAF_BASE_URL = stringPreferencesKey("mushaf_base_url")
    const val DEFAULT_MUSHAF_BASE = "https://apps.example/mushaf/width_1024/"
    /** A page's file name below the base address, by page number. */
    const val PAGE = "page%03d.png"
}

/** The page download as Quran settings and the hifz session start and follow it: one unique work. */
object PageDownload {
    /** The pages' base address from the settings. */
    suspend fun base(store: SettingsRepository): String = store.preferences.data.first()[QuranKeys.MUSHAF_BASE_URL] ?: QuranKeys.DEFAULT_MUSHAF_BASE

    /** Starts it (unless it runs) with the page address from the settings. */
    suspend fun start(context: Context, store: SettingsRepository) {
        MushafDownloadWorker.start(context, base(store) + QuranKeys.PAGE)
    }

    /** A unique work's progress; null before it was ever started. */
    @Suppress("UNCHECKED_CAST")
    fun progressOf(context: Context, name: String): Flow<ProgressState?> = flow {
        WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(name)
            .collect(StateMachineCollector(this as FlowCollector<Any?>, 4))
    }
}

class SettingsViewModel(private val context: Context, private val store: SettingsRepository) : StoppableTask() {
    @JvmField val pageStore = MushafPageStore(context)
    val settings = store.settings.stateIn(ViewModelScopes.of(this), SharingStarted.Eagerly, null)
    val pagesProgress: Flow<ProgressState?> = PageDownload.progressOf(context, MushafDownloadWorker.NAME)
    val modelProgress: Flow<ProgressState?> = PageDownload.progressOf(context, MODEL_WORK)
    val modelUrl: String get() = ModelSource.url(store.preferences)

    private fun put(key: Preferences.Key<*>, value: Any) = ViewModelScopes.of(this).launch {
        store.edit { editor: Any?, _: Any? -> (editor as PreferenceEditor).put(key, value) }
    }

    fun setReciter(id: String): Job = put(Keys.QURAN_RECITER, id)

    fun setFontScale(scale: Float): Job = put(Keys.QURAN_FONT_SCALE, scale)

    fun setMushafBaseUrl(url: String): Job = put(QuranKeys.MUSHAF_BASE_URL, url)

    fun startPageDownload(): Job = ViewModelScopes.of(this).launch { PageDownload.start(context, store) }

    companion object {
        const val MODEL_WORK = WhisperModelWorker.NAME
    }
}

/** The screen: a scaffold around SettingsScreen with the states it reads. */
object QuranSettingsScreen {
    @JvmStatic
    fun show(vm: SettingsViewModel) {
        val c = o42.current()
        val settings = Effects.collectAsState(vm.settings, c).value as AppSettings?
        val pages = Effects.collect(c, vm.pagesProgress, null)
        val model = Effects.collect(c, vm.modelProgress, null)
        val scope = remember { ViewModelScopes.of(vm) }
        val testResults = remember { w65() }
        val refresh = remember { IntState(0) }
        val status = remember { mutableStateOf<String?>(null) } as ul3
        val running = remember { mutableStateOf(false) } as ul3
        val context = c.consume(AndroidLocals.context) as Context
        val latin = context.resources.configuration.locales[0].language != "ar"
        // The import button's document picker: a picked file is imported (stage 0), which toasts and bumps refresh.
        val picker = ResultLaunchers.rememberH83(ResultContracts(ResultContracts.OPEN_DOCUMENT), { uri: Any? ->
            if (uri != null) gh7.f(scope, null, null, WhisperModelCoroutine(context, uri as Uri, refresh, null, 0), 3)
            kotlin.Unit
        }, c)
        Scaffold { padding ->
            SettingsScreen(settings, vm, scope, context, testResults, latin, pages,
                refresh, model, picker, status, running).d(padding, c, 0)
        }
    }
}

/** A label over the selected option; tapping it lists the options, tapping one selects it. */
object SettingDropdown {
    @JvmStatic
    fun show(label: String, options: List<*>, selectedId: String?, onSelect: y22, c: Composer, changed: Int) {
        val open = remember { mutableStateOf(false) }
        Column {
            Text(label)
            val selected = options.map { it as y04 }.firstOrNull { it.X == selectedId }
            Text((selected?.Y ?: selectedId ?: "") as String, Modifier.clickable { open.value = !open.value })
            if (open.value) for (o in options.map { it as y04 }) Text(o.Y as String, Modifier.clickable {
                open.value = false
                onSelect.invoke(o.X)
            })
        }
    }
}

/** The Quran text style: 22 sp times the factor. */
object TextScales {
    @JvmStatic
    fun scaled(factor: Float) = kp5(16L, g77.a(22f * factor), null)
}

object QuranTextStyle {
    @JvmStatic
    fun forScale(scale: Float): kp5 = TextScales.scaled(scale)
}

/** Button labels of the settings screen. */
object SettingsButtonLabels {
    private fun label(id: Int) = RecomposableLambda(id, false, { Text(stringResource(id)) })
    @JvmField val DOWNLOAD_PAGES = label(R.string.download_pages)
    @JvmField val DOWNLOAD_MODEL = label(R.string.download_model)
    @JvmField val IMPORT_MODEL = label(R.string.import_model)
    @JvmField val DELETE_MODEL = label(R.string.delete_model)
    @JvmField val RUN_SELFTEST = label(R.string.run_selftest)
}

/** setReciter / setFontScale bound to the view model. */
class SettingSetter(arity: Int, receiver: Any, owner: Class<*>, name: String, sig: String, flags: Int, private val kind: Byte) :
    y32(arity, receiver, owner, name, sig, flags), y22 {
    override fun b(value: Any?): Any? = call(if (kind == 1.toByte()) (value as Number).toFloat() else value)
}

/** Kind 21: start the page download. */
class StartPageDownload(private val vm: SettingsViewModel, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = vm.startPageDownload()
}

/** Kind 2: pick a model file of any type to import. */
class PickModelFile(private val picker: h83, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = picker.launch(arrayOf("*/*")).let { kotlin.Unit }
}

/** Kind 3: start the recognition-model download (the whisper area's worker). */
class StartModelDownload(private val context: Context, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = WhisperModelWorker.start(context)
}

/** Kinds 0/1: the shown progress of the pages or the model. */
class ProgressPercent(private val state: ProgressState, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.percent
}

/** Kind 24: delete the installed model and bump the refresh key so the status is checked again. Kind 22: open the chosen ayah (search card). */
class ky1(private val a: Any?, private val b: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 22.toByte()) return (b as ul3).value.let { if (it is Ayah) (a as m32).m(it.page, it.id) else kotlin.Unit }
        File(File((a as Context).filesDir, "models"), "ggml-tarteel-base-q8_0.bin").delete()
        (b as k14).let { it.i(it.g() + 1) }
        return kotlin.Unit
    }
}

/**
 * Kind 2: runs the recogniser self-test in the screen's scope (off the main thread) with the running flag set
 * meanwhile; its reports fill the list and its returned line is the status. Kind 1: hifz setup's recite.
 */
class ye(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val e: Any?, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 1.toByte()) return recite()
        val results = a as w65
        val status = c as androidx.compose.runtime.MutableState<Any?>
        val running = d as androidx.compose.runtime.MutableState<Any?>
        results.clear()
        running.value = true
        (b as CoroutineScope).launch {
            status.value = withContext(Dispatchers.IO) { WhisperSelfTestCoroutine(e as Context) { results.add(it) }.run() }
            running.value = false
        }
        return kotlin.Unit
    }

    /** Kind 1, the hifz setup's recite action: the chosen range as ayah ids, and whether the text is hidden. */
    private fun recite(): Any? {
        val first = (b as SegmentInfo).firstAyah - 1
        return (a as o32).d(first + (c as k14).g(), first + (d as k14).g(), (e as ul3).value)
    }
}
