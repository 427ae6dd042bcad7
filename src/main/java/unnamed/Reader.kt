/*
 * The Quran reader's own pieces around ReaderUi: its view model (ReaderViewModel), the ayah (Segment)
 * and sura (SegmentInfo) rows it shows, the Quran tab,
 * and the effects and producers that ReaderUi remembers (page segments, pager and scroll-target
 * sync). The hifz session (PracticeSession) started from the reader is kept in sessionFlow, handed on
 * with its controller state, and cancelled by closeSession.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prisania.app.core.db.AppDatabase
import com.prisania.app.quran.mushaf.MushafDownloadWorker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An ayah as the reader shows it, with its sura's row for the title. */
class Segment(
    @JvmField val id: Int, @JvmField val surahNumber: Int, @JvmField val ayahNumber: Int, @JvmField val page: Int,
    @JvmField val text: String, @JvmField val translation: String?, @JvmField val sura: SegmentInfo?
) {
    @JvmField val surah = surahNumber
    @JvmField val ayah = ayahNumber
    /** The ayah's words by position, counted from 1 as the page cells count them. */
    fun parts(): ArrayList<SegmentPart> =
        text.split(' ').filter { it.isNotEmpty() }.mapIndexedTo(ArrayList()) { i, w -> SegmentPart(i + 1, w) }
}

class SegmentPart(@JvmField val position: Int, @JvmField val text: String)

open class SegmentInfo(
    @JvmField val number: Int, @JvmField val name: String, @JvmField val latinName: String,
    @JvmField val firstAyah: Int, @JvmField val ayahCount: Int, @JvmField val page: Int
)

/** The ayah id the pager should bring into view. */
class ListHolder(@JvmField val target: Int?)

/** The page the reader last showed (the chapter picker reloads on it). */
class ProgressSnapshot(@JvmField val page: Int)

object DisplayChecks {
    /** The window (its bounds as androidx.window computes them, VariantHolder.computeBounds) is 600 dp wide or more. */
    @JvmStatic
    fun isLargeScreen(c: Composer): Boolean {
        val window = VariantHolder.TWO.computeBounds((c as o42).consume(AndroidLocals.CONTEXT) as Context) { it.resources.displayMetrics.density }
        return window.getBounds().width() / window.density >= 600
    }
}

/** The text database and the bookmarks, as the reader reads them. */
class QuranRepository(@JvmField val ayahs: AyahRepository, @JvmField val database: AppDatabase) {
    suspend fun infos(): List<SegmentInfo> = ayahs.getSuras().map { s ->
        SegmentInfo(s.number, s.name, s.latinName, s.firstAyah, s.ayahCount, ayahs.getAyah(s.firstAyah)?.page ?: 1)
    }

    suspend fun page(page: Int, infos: List<SegmentInfo>): List<Segment> = ayahs.getAyahsByPage(page).map {
        Segment(it.id, it.sura, it.aya, it.page, it.uthmani, it.en, infos.getOrNull(it.sura - 1))
    }
}

/** The reader's view model: page and ayah to open, settings, sura rows, selection and bookmarks. */
class ReaderViewModel(
    @JvmField val application: Application, ayahs: AyahRepository, database: AppDatabase,
    internal val store: SettingsRepository, page: Int, initialAyah: Int?
) : ReaderModel() {
    /** The page to open: the given one, else (0) the last one read. */
    @JvmField val initialPage = if (page > 0) page else runBlocking { store.lastReadPage.first() as Int }
    @JvmField val repository = QuranRepository(ayahs, database)
    private val vmScope get() = ViewModelScopes.of(this)
    @JvmField val settingsFlow: StateFlow<AppSettings?> = store.settings.stateIn(vmScope, SharingStarted.Eagerly, null)
    @JvmField val surahInfoFlow = MutableStateFlow<List<SegmentInfo>>(emptyList())
    @JvmField val scrollTargetFlow = MutableStateFlow(ListHolder(initialAyah))
    @JvmField val selectedSegmentFlow = MutableStateFlow<Segment?>(null)
    @JvmField val numberFontFlow = MutableStateFlow<Any?>(null)
    @JvmField val fontFlow: StateFlow<Float> = settingsFlow.map { it?.quranFontScale ?: 1f }.stateIn(vmScope, SharingStarted.Eagerly, 1f)
    @JvmField val displayFlow: StateFlow<Boolean> = settingsFlow.map { it?.quranTranslation ?: false }.stateIn(vmScope, SharingStarted.Eagerly, false)
    /** The hifz session (PracticeSession) started from the reader, if any. */
    @JvmField val sessionFlow = o95(null)
    @JvmField val progressFlow = MutableStateFlow(ProgressSnapshot(initialPage))
    val bookmarks = database.bookmarkDao().bookmarks
    /** CameraTask's names: the recitation audio, the selected ayah, the hifz DAO, hide text. */
    @JvmField val sessionHolder = ReaderAudio()
    @JvmField val selectedId: StateFlow<Int?> = selectedSegmentFlow.map { it?.id }.stateIn(vmScope, SharingStarted.Eagerly, null)
    @JvmField val config = SessionRepository(database)
    @JvmField val enabledFlag = MutableStateFlow(false)

    init {
        vmScope.launch { surahInfoFlow.value = repository.infos() }
    }

    suspend fun segments(page: Int): List<Segment> {
        val infos = surahInfoFlow.value.ifEmpty { repository.infos().also { surahInfoFlow.value = it } }
        return repository.page(page, infos)
    }

    fun select(segment: Segment?) {
        selectedSegmentFlow.value = segment
    }

    fun toggleBookmark(segment: Segment, bookmarked: Boolean) = vmScope.launch {
        val dao = repository.database.bookmarkDao()
        if (bookmarked) dao.remove(segment.id) else dao.add(segment.id, segment.page)
    }

    fun closeSession() {
        (sessionFlow.value as? PracticeSession)?.cancel()
        sessionFlow.value = null
    }

    /** The action sheet's play (or pause) and hifz buttons, on the page shown. */
    fun play() = vmScope.launch { ReaderAction(this@ReaderViewModel, null, 0).run() }

    fun recite() = vmScope.launch { ReaderAction(this@ReaderViewModel, null, 1).run() }

    override fun stop() = sessionHolder.release()

    companion object {
        /** Plays the ayat of item's page from item on, in the reciter chosen in settings. */
        @JvmStatic
        suspend fun playItem(vm: ReaderViewModel, item: Segment) = vm.sessionHolder.play(
            vm.repository.getPageAyat(item.page), item, vm.settingsFlow.filterNotNull().first().quranReciter)
    }

    /** Remembers the page shown as the last read one. */
    fun onPageShown(page: Int) {
        progressFlow.value = ProgressSnapshot(page)
        vmScope.launch { store.edit { editor: Any?, _: Any? -> (editor as PreferenceEditor).put(Keys.LAST_READ_PAGE, page) } }
    }

    /** The top bar's switch between page images (on) and text. */
    fun setMushafMode(on: Boolean) =
        vmScope.launch { store.edit { editor: Any?, _: Any? -> (editor as PreferenceEditor).put(Keys.MUSHAF_MODE, on) } }
}

/**
 * The Quran tab: the ayah search (RecitationContent body 1) over every sura of the text database,
 * with the last read page as its progress; a sura opens at its first page, a found ayah at its own.
 */
object QuranTab {
    @JvmStatic
    fun show(vm: ReaderViewModel, onOpen: (page: Int, ayah: Int) -> Unit) {
        val c = o42.current()
        val search = viewModel<AyahSearchViewModel>()
        val query = remember { mutableStateOf("") } as ul3
        val chosen = remember { mutableStateOf<Ayah?>(null) } as ul3
        val open = object : m32 {
            override fun m(first: Any?, second: Any?): Any? = onOpen(first as Int, second as Int)
        }
        val lastRead = remember { vm.store.lastReadPage }
        val page = IntState(Effects.collect(c, lastRead, 1).value as Int)
        val body = RecitationContent(search, query, chosen, vm.displayFlow.collectAsState().value, open, chosen, page,
            vm.surahInfoFlow.collectAsState() as ul3, query, search.results.collectAsState() as ul3)
        Scaffold { padding -> body.d(padding, c, 0) }
    }
}

/** The bookmark sheet's list: every bookmarked ayah, newest first; tapping one turns to its page. */
object BookmarkList {
    @JvmStatic
    fun show(vm: ReaderViewModel, pager: a91, onDone: () -> Unit) {
        val infos = vm.surahInfoFlow.collectAsState().value
        val marks = Effects.collect(o42.current(), vm.bookmarks, emptyList<Bookmark>()).value as List<*>
        Column {
            for (b in marks.map { it as Bookmark }) {
                val ayah = remember(b.ayahId) { StateCell(null) }
                androidx.compose.runtime.LaunchedEffect(b.ayahId) { ayah.value = vm.repository.ayahs.getAyah(b.ayahId) }
                val a = ayah.value as Ayah? ?: continue
                readerButton("${infos.getOrNull(a.sura - 1)?.name ?: a.sura} ${a.aya} · ${b.page}") {
                    pager.scrollTo(b.page - 1, 0f, true)
                    onDone()
                }
            }
        }
    }
}

internal fun readerButton(text: String, onClick: () -> Unit) = Text(text, Modifier.padding(8.dp).clickable(onClick = onClick))

/** A suspend block ReaderUi remembers and the runtime launches with its receiver (a state for produceState). */
abstract class ReaderEffect : TwoArgFunction {
    abstract suspend fun run(target: Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = m(first, second)

    @Suppress("UNCHECKED_CAST")
    override fun m(first: Any?, second: Any?): Any? {
        val block: suspend Any?.() -> Unit = { run(this) }
        return block.startCoroutineUninterceptedOrReturn(first, second as Continuation<Unit>)
    }
}

/** produceState producers: a page's segments (kinds 0 and 2); kind 1: its image and word cells (MushafPages). */
class SegmentsLoader(private val vm: ReaderViewModel, private val page: Int, c: Any?, private val kind: Byte) : ReaderEffect() {
    override suspend fun run(target: Any?) {
        (target as StateCell).value = if (kind == 1.toByte()) MushafPages.load(vm, page) else vm.segments(page)
    }
}

/** produceState producer (kind 9): the segments of the pager's current page. */
class PageSegmentsLoader(private val vm: ReaderViewModel, private val pager: a91, c: Any?, private val kind: Byte) : ReaderEffect() {
    override suspend fun run(target: Any?) {
        (target as StateCell).value = vm.segments(pager.k() + 1)
    }
}

/** Kind 2: runs the fallback loader into the picker's state. */
class StateUpdateTask(private val loader: Any, private val state: Any, c: Any?, private val kind: Byte) : ReaderEffect() {
    override suspend fun run(target: Any?) {
        val cell = StateCell(null)
        (loader as ReaderEffect).run(cell)
        (state as StateCell).value = cell.value
    }
}

/** Kind 10: turn to the hifz item's page; kind 11: report each page the pager shows. */
class PagerEffect(private val a: Any?, private val b: Any?, c: Any?, private val kind: Byte) : ReaderEffect() {
    override suspend fun run(target: Any?) {
        if (kind == 10.toByte()) {
            (a as Int?)?.let { (b as a91).scrollTo(it - 1, 0f, true) }
        } else {
            val pager = a as a91
            snapshotFlowOf({ pager.k() } as Function0<Any?>).collect { (b as ReaderViewModel).onPageShown(it as Int + 1) }
        }
    }
}

/** Turns the pager to the page of the scroll target's ayah. */
class ScrollToTargetEffect(private val vm: ReaderViewModel, private val pager: a91, private val state: Any?, c: Any?) : ReaderEffect() {
    override suspend fun run(target: Any?) {
        val id = vm.scrollTargetFlow.value.target ?: return
        vm.repository.ayahs.getAyah(id)?.let { pager.scrollTo(it.page - 1, 0f, true) }
    }
}

/** The pager's page count: the mushaf's 604 pages. */
class PageCountProvider(private val kind: Byte) : Action {
    override fun invoke(): Any? = MushafDownloadWorker.PAGES
}

class ClearSelectionAction(private val vm: ReaderViewModel, private val kind: Byte) : Action {
    override fun invoke(): Any? = vm.select(null)
}
