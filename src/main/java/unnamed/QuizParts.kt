/*
 * The hifz session screen's model and state (QuizViewModel, ControllerState) and the
 * lambdas of QuizComposables: its scaffold parts, effects and recompose updaters. The session
 * itself is a PracticeSession; the view model publishes it, the page download's progress and the
 * download state.
 */
package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.app.Application
import com.prisania.app.core.db.AppDatabase
import com.prisania.app.R
import com.prisania.app.quran.mushaf.MushafDownloadWorker
import androidx.work.WorkManager
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The hifz session screen's model: the running session (null before one starts) and the mushaf
 * page download (the same work as Quran settings starts), which brings the page database.
 */
class QuizViewModel(
    @JvmField val appFiles: AppFiles, private val ayahs: AyahRepository, private val database: AppDatabase, private val store: SettingsRepository
) : StoppableTask() {
    @JvmField val uiState = MutableStateFlow<PracticeSession?>(null)
    @JvmField var hidden = false
    /** The page download's progress in pages; null while no download runs. */
    @JvmField val progressState = MutableStateFlow<ProgressInfo?>(null)
    /** Changes when a download ends, so the screen checks the page database again. */
    @JvmField val downloadState = MutableStateFlow(0)

    init {
        ViewModelScopes.of(this).launch {
            PageDownload.progressOf(appFiles.context, MushafDownloadWorker.NAME).collect { state ->
                val pages = MushafDownloadWorker.PAGES
                progressState.value = if (state?.active == true) ProgressInfo((state.percent * pages).roundToInt(), pages) else null
                // A quick download may show no running state here, so every ended state counts.
                if (state != null && !state.active) downloadState.value = downloadState.value + 1
            }
        }
    }

    /** Opens a new session over the ayat with ids from..to (one word group per ayah); the screen starts it. */
    fun open(from: Int, to: Int, hidden: Boolean) {
        uiState.value = null
        this.hidden = hidden
        val scope = ViewModelScopes.of(this)
        scope.launch {
            val groups = ayahs.getAyahsInRange(from, to).map { it.wordGroup() }
            // The attempt row's flag records whether the text was hidden.
            val session = PracticeSession(appFiles.context as Application, scope, SessionRepository(database), {}, SessionPreferences(), groups, hidden)
            uiState.value = session
        }
    }

    fun startDownload() {
        ViewModelScopes.of(this).launch { PageDownload.start(appFiles.context, store) }
    }

    fun cancelDownload() = WorkManager.getInstance(appFiles.context).cancelUniqueWork(MushafDownloadWorker.NAME)
}

/** A word to recite: its key (sura, ayah, word position) and its mushaf page. */
class QuestionItem(@JvmField val surah: Int, @JvmField val ayah: Int, @JvmField val word: Int, page: Int) : ControllerItem(page)

/** A word's cell on a mushaf page and its bounds. */
class CellSegment(
    @JvmField val surah: Int, @JvmField val ayah: Int, @JvmField val word: Int,
    @JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float
)

/** Work done out of total (a download, a recitation). */
class ProgressInfo(@JvmField val completed: Int, @JvmField val total: Int)

/** What the recitation controller shows: the words, their results, the ayat said and the microphone state. */
data class ControllerState(
    @JvmField val items: List<QuestionItem> = emptyList(),
    @JvmField val results: List<DiffKind> = emptyList(),
    @JvmField val currentIndex: Int = 0,
    @JvmField val segments: List<Segment> = emptyList(),
    @JvmField val recording: Boolean = false,
    @JvmField val inputLevel: Float = 0f,
    @JvmField val error: String? = null,
    @JvmField val hintedIndex: Int? = null,
    @JvmField val hints: Int = 0,
    @JvmField val progress: ProgressInfo? = null
) {
    /** The reader's name for the segments already recited (marked done on the page). */
    @JvmField val doneSegments: List<Segment> = segments
}

/** MainScreen's top bar: the back button and, while a session runs, its progress. */
class MainScreenUpdate(private val onBack: () -> Any?, private val model: QuizViewModel, private val progress: l95, private val session: PracticeSession?) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        ActionLambda(onBack, 7).m(first, second)
        val state = session?.uiState?.value ?: return kotlin.Unit
        Text("${state.statuses.count { it != AnswerStatus.PENDING }} / ${state.entries.size}")
        return kotlin.Unit
    }
}

/**
 * MainScreen's body. With the page database: the current ayah, the record button, the engine error,
 * the pages with their marked words while reciting, then the result counts; below them the words
 * with their results (only those recited while the text is hidden). Without it: the button that
 * downloads the pages. Listening starts once the session and its pages are there. The download
 * dialog shows while one runs.
 */
class ScreenBody(
    private val session: PracticeSession?, private val databaseExists: Boolean, private val model: QuizViewModel,
    private val progress: l95, private val onBack: () -> Any?
) : o32 {
    override fun d(first: Any?, second: Any?, third: Any?): Any? {
        val c = second as o42
        Column(Modifier.padding(first as rz3).padding(16.dp)) {
            if (!databaseExists) {
                Text(stringResource(R.string.hifz_pages_needed))
                labelButton(stringResource(R.string.download_pages)) { model.startDownload() }
            }
            else if (session != null) {
                LaunchedEffect(session) { session.start() }
                val s = vz6.c(session.uiState, c).value as SessionUiState
                val state = vz6.c(session.uiStateFlow, c).value as ControllerState
                s.groups.getOrNull(s.entries.getOrNull(s.currentIndex)?.groupIndex ?: -1)?.let { Text(it.title) }
                QuizComposables.EngineErrorMessage(state, c, 0)
                if (s.summary == null) {
                    QuizComposables.ProgressIndicator(state, { if (s.isRunning) session.cancel() else session.start(); kotlin.Unit }, 0f, c, 0, 4)
                    QuizComposables.OptionsRow(state, model.hidden, model.appFiles, { _, _ -> kotlin.Unit }, c, 0)
                } else QuizComposables.ResultSummary(state, c, 0)
                QuizComposables.GroupedList(state, !model.hidden, c, 0)
            }
        }
        val info = progress.value as ProgressInfo?
        if (info != null) QuizComposables.ProgressHeader(info, { model.cancelDownload(); kotlin.Unit }, { model.cancelDownload(); onBack.invoke() }, c, 0)
        return kotlin.Unit
    }
}

/** Restarts MainScreen (kind 19). */
class MainScreenUpdater(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changed: Int, private val onBack: () -> Any?, private val model: QuizViewModel) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        QuizComposables.MainScreen(onBack, model, first as o42, changed or 1)
        return kotlin.Unit
    }
}

/** Restarts GameScreen (kind 13) or ProgressHeader (kind 14). */
class ScreenUpdater(private val a: Any, private val b: Any, private val c: Any, private val changed: Int, private val kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        if (kind.toInt() == 13) QuizComposables.GameScreen(a as () -> Any?, b as o32, c as GameViewModel, first as o42, changed or 1)
        else QuizComposables.ProgressHeader(a as ProgressInfo, b as () -> Any?, c as () -> Any?, first as o42, changed or 1)
        return kotlin.Unit
    }
}

/** Restarts ResultSummary (kind 0) or EngineErrorMessage (kind 1). */
class SimpleUpdater(private val state: ControllerState, private val changed: Int, private val kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        if (kind.toInt() == 0) QuizComposables.ResultSummary(state, first as o42, changed or 1)
        else QuizComposables.EngineErrorMessage(state, first as o42, changed or 1)
        return kotlin.Unit
    }
}

/** Restarts GroupedList. */
class GroupedListUpdater(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changed: Int, private val state: ControllerState, private val z: Boolean) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        QuizComposables.GroupedList(state, z, first as o42, changed or 1)
        return kotlin.Unit
    }
}

/** Restarts OptionsRow. */
class OptionsUpdater(
    private val state: ControllerState, private val z: Boolean, private val appFiles: AppFiles, private val onNavigateToPage: m32,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte
) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        QuizComposables.OptionsRow(state, z, appFiles, onNavigateToPage, first as o42, changed or 1)
        return kotlin.Unit
    }
}

/** Restarts ProgressIndicator. */
class ProgressIndicatorUpdater(private val state: ControllerState, private val onClick: () -> Any?, private val size: Float, private val changed: Int, private val defaults: Int) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        QuizComposables.ProgressIndicator(state, onClick, size, first as o42, changed or 1, defaults)
        return kotlin.Unit
    }
}

/** GroupedList's rows: one item per page, listing the page's words with their results. */
class GroupedItems(private val groups: List<*>, private val state: ControllerState, private val showAll: Boolean) : y22 {
    override fun b(value: Any?): Any? {
        val scope = value as LazyLists
        for (g in groups) {
            val group = g as y04
            scope.item(group.X, null, object : o32 {
                override fun d(first: Any?, second: Any?, third: Any?): Any? {
                    Text("${group.X}")
                    for (i in group.Y as List<*>) {
                        val index = i as Int
                        val item = state.items[index]
                        val result = state.results.getOrNull(index) ?: DiffKind.PENDING
                        if (showAll || result != DiffKind.PENDING) Text("${item.surah}:${item.ayah}:${item.word} $result")
                    }
                    return kotlin.Unit
                }
            })
        }
        return kotlin.Unit
    }
}

/** Scrolls GroupedList to the current item's page (kind 23). */
class GroupedEffect(
    private val groups: List<*>, private val listState: wx2, private val page: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte
) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        val index = groups.indexOfFirst { (it as y04).X == page }
        if (index >= 0) listState.scrollToItem(index, 0, null)
        return kotlin.Unit
    }
}

/** Turns OptionsRow's pager to the current item's page (kind 0). */
class OptionsEffect(
    private val pages: List<*>, private val page: Int, private val pager: a91,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte
) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        val index = pages.indexOf(page)
        if (index >= 0) pager.scrollTo(index, 0f, true)
        return kotlin.Unit
    }
}

/** OptionsRow's pager: the page shown (its image with its word cells painted over it) and a tap that opens it. */
class OptionsContent(
    private val pager: a91, private val pages: List<*>, private val onNavigateToPage: m32, private val appFiles: AppFiles,
    private val state: ControllerState, private val index: Map<*, *>, private val segments: Set<*>, private val z: Boolean, private val color: Long
) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        Pagers.pager(first as o42, null, pager, object : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
                val page = pages[p2 as Int] as Int
                val cells = remember(page) {
                    val file = MushafPageStore(appFiles.context).pageFile(page)
                    PageCells(file.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }, appFiles.cells(page), emptyList())
                }
                Column {
                    labelButton("$page") { onNavigateToPage.m(page, null) }
                    MushafPages.show(cells, null, { scope: Any?, scale: Any? ->
                        QuizComposables.paintCells(scope as ai1, scale as Float, cells, state, index, segments, z, color)
                    })
                }
                return kotlin.Unit
            }
        })
        return kotlin.Unit
    }
}

/** ProgressHeader's text: the percentage and the counts. */
class ProgressLambda(private val percent: Int, private val info: ProgressInfo) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        Text("$percent% (${info.completed} / ${info.total})")
        return kotlin.Unit
    }
}

/** ProgressIndicator's content: stop while recording, otherwise start. */
class ProgressContent(private val state: ControllerState, @Suppress("UNUSED_PARAMETER") size: Float) : m32 {
    override fun m(first: Any?, second: Any?): Any? {
        Text(if (state.recording) "■" else "●")
        return kotlin.Unit
    }
}

/** ResultSummary's bar (kind 2): the answered share of the items. */
class ResultLambda(private val state: ControllerState, private val answered: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? = if (state.items.isEmpty()) 0f else answered.toFloat() / state.items.size
}

/** The pager's page count (kind 1): the list's size. */
class SelectorLambda(private val list: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? = list.size
}
