/*
 * The composable lambdas ReaderUi builds (one class per shape): the reader's
 * top bar, bottom bar and paged content, the verses of a page grouped by sura, the selected
 * ayah's sheet (bookmark, select), the list of bookmarks, the labelled icon, and the restarters
 * that re-run a ReaderUi composable. The hifz controller state and session are taken as plain
 * values and handed on.
 */
package unnamed

import android.Manifest
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prisania.app.R

/** A composable lambda of (composer, changed): a bar or a restarter. */
abstract class ReaderSlot : m32 {
    abstract fun show(c: o42)
    override fun m(first: Any?, second: Any?): Any? = show(first as o42).let { kotlin.Unit }
}

/** A composable lambda of (scope or padding, composer, changed). */
abstract class ReaderScoped : o32 {
    abstract fun show(scope: Any?, c: o42)
    override fun d(first: Any?, second: Any?, third: Any?): Any? = show(first, second as o42).let { kotlin.Unit }
}

/** Kind 23: a segment id clicked in the picker, as its segment; kind 24: the microphone permission's answer (granted: recite). */
class BoundCallback(private val a: Any?, private val b: Any?, private val kind: Byte) : OneArgFunction {
    override fun accept(value: Any?): Any? {
        if (kind == 23.toByte()) {
            val s = ((b as StateCell).value as List<*>).firstOrNull { (it as Segment).id == value }
            if (s != null) Fn.call1(a, s)
        } else if (value == true) {
            (a as ReaderViewModel).recite()
        }
        return kotlin.Unit
    }
}

/** Back, the sura of the page and the page number; once pages can be had, the switch between pages (mushaf mode) and text. */
class ReaderTopBar(
    private val info: SegmentInfo?, private val pager: a91, private val large: Boolean, private val segments: Any?,
    private val onBack: Any, private val vm: ReaderViewModel, private val mushaf: Boolean
) : ReaderSlot() {
    override fun show(c: o42) = Row {
        readerButton("←") { Fn.call0(onBack) }
        Text((info?.let { "${it.name} · ${it.latinName}" } ?: "") + " · ${pager.k() + 1}", Modifier.padding(8.dp))
        if (AppFiles(vm.application).hasCells())
            readerButton(stringResource(if (mushaf) R.string.show_text else R.string.show_pages)) { vm.setMushafMode(!mushaf) }
    }
}

/**
 * The action sheet (play the page, hifz, bookmark the selected ayah, next: during a hifz session a hint of the
 * next word (counted), else the next page; stop), page turning and the bookmark list.
 */
class ReaderBottomBar(
    private val controller: Any?, private val vm: ReaderViewModel, private val pager: a91, private val context: Context,
    private val launcher: Any?, private val session: Any?, private val font: Any?, private val target: Any?
) : ReaderSlot() {
    override fun show(c: o42) {
        val open = remember { mutableStateOf(false) }
        val playing = vm.sessionHolder.playlist.state.collectAsState().value.playing
        val selected = vm.selectedSegmentFlow.collectAsState().value
        val marks = Effects.collect(c, vm.bookmarks, emptyList<Bookmark>()).value as List<*>
        val marked = selected != null && marks.any { (it as Bookmark).ayahId == selected.id }
        val state = controller as ControllerState?
        val next = { if (pager.k() < 603) pager.scrollTo(pager.k() + 1, 0f, true) }
        Column {
            ReaderUi.showActionSheet(playing, state?.recording == true, state, ActionOf { vm.play() },
                ActionOf { (launcher as ActivityLauncher).launch(Manifest.permission.RECORD_AUDIO) }, // listening needs the microphone; granted, it recites
                ActionOf { if (selected != null) vm.toggleBookmark(selected, marked) },
                ActionOf { (session as PracticeSession?)?.advanceToNext() ?: next() }, ActionOf { vm.sessionHolder.release() },
                marked, c, 0)
            Row {
                readerButton("‹") { if (pager.k() > 0) pager.scrollTo(pager.k() - 1, 0f, true) }
                readerButton(context.getString(R.string.bookmarks)) { open.value = !open.value }
                readerButton("›", next)
            }
            if (open.value) BookmarkList.show(vm, pager) { open.value = false }
        }
    }
}

/** The pager over the mushaf's pages, each shown as its image (mushaf mode, once pages can be had) or as text grouped by sura. */
class ReaderContent(
    private val settings: AppSettings?, private val pager: a91, private val large: Boolean, private val session: Any?,
    private val vm: ReaderViewModel, private val font: Any, private val mushaf: Boolean, private val controller: Any?,
    private val target: Any, private val numberFont: Any?, private val display: Any?, private val infos: Any?
) : ReaderScoped() {
    override fun show(scope: Any?, c: o42) {
        val selected = vm.selectedSegmentFlow.collectAsState().value
        val pages = mushaf && AppFiles(vm.application).hasCells()
        Pagers.pager(c, Mods.padding(ih3.X, scope as rz3), pager, object : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
            override fun invoke(p: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
                val highlighted = ((target as StateCell).value as ListHolder).target
                // 0x200: vm is compared by instance (as ReaderUi calls showBookmarkItem), in every pass alike.
                if (pages) ReaderUi.showChapterPicker(page as Int + 1, highlighted, vm, true, selected?.id, controller as ControllerState?,
                    Consumer2Of { vm.select(it as Segment) }, composer as Composer, 0x200)
                else ReaderUi.showGroupedVerses(page as Int + 1, highlighted, vm, emptyList<Any>(),
                    (font as StateCell).value as Float, true, selected?.id, Consumer2Of { vm.select(it as Segment) }, composer as Composer, 0)
                return kotlin.Unit
            }
        })
    }
}

private class Consumer2Of(private val f: (Any?) -> Unit) : OneArgFunction {
    override fun accept(value: Any?): Any? = f(value).let { kotlin.Unit }
}

/** A page's verses: per sura group its title (where the sura starts) and its ayat. */
class GroupedVersesContent(
    private val groups: List<*>, private val marked: List<*>, private val onClick: Any, private val highlighted: Int?,
    private val highlight: Long, private val enabled: Boolean, private val selected: Int?, private val primary: Long,
    private val fontScale: Float
) : OneArgFunction {
    override fun accept(value: Any?): Any? {
        val list = value as ListScope
        for (g in groups.map { it as Duo }) {
            val ayat = (g.second as List<*>).map { it as Segment }
            if (ayat.first().ayahNumber == 1) list.item("t${g.first}", null, ReaderScopedOf { c ->
                ReaderUi.showSurahTitle(ayat.first().sura, g.first as Int, c, 0)
            })
            for (s in ayat) list.item(s.id, null, ReaderScopedOf {
                var m: Modifier = Modifier.clickable(enabled) { Fn.call1(onClick, s) }
                if (s.id == selected || s.id == highlighted) m = Mods.background(m, highlight, yp4(8f, 0))
                Text("${s.text} ﴿${s.ayahNumber}﴾", m, style = TextScales.scaled(fontScale))
            })
        }
        return kotlin.Unit
    }
}

private class ReaderScopedOf(private val f: (o42) -> Unit) : ReaderScoped() {
    override fun show(scope: Any?, c: o42) = f(c)
}

/** The selected ayah's sheet: its sura and number, and bookmark or remove it. */
class BookmarkSheetContent(
    private val info: SegmentInfo?, private val seg: Segment, private val vm: ReaderViewModel, private val onDismiss: Any,
    private val onClick: Any, private val context: Context, private val bookmarked: Any
) : ReaderScoped() {
    override fun show(scope: Any?, c: o42) {
        val on = (bookmarked as StateCell).value == true
        Text("${info?.name ?: seg.surahNumber} ${seg.ayahNumber}", Modifier.padding(8.dp))
        readerButton(if (on) context.getString(R.string.remove_bookmark) else context.getString(R.string.add_bookmark)) {
            vm.toggleBookmark(seg, on)
        }
        readerButton(context.getString(R.string.open_ayah)) {
            Fn.call1(onClick, seg)
            Fn.call0(onDismiss)
        }
    }
}

/** The icon of a labelled icon button. */
class LabeledIconContent(private val icon: Any?, private val label: String, private val enabled: Boolean, private val kind: Byte) : ReaderSlot() {
    override fun show(c: o42) = je2.a(icon as eh2, label, ih3.X, 16L, c, 0, 0)
}

class SurahTitleRestarter(private val info: SegmentInfo?, private val n: Int, private val changed: Int) : ReaderSlot() {
    override fun show(c: o42) = ReaderUi.showSurahTitle(info, n, c, changed or 1)
}

class LabeledTextRestarter(
    private val icon: Any?, private val label: String, private val onClick: Any, private val enabled: Boolean,
    private val selected: Boolean, private val changed: Int, private val defaults: Int
) : ReaderSlot() {
    override fun show(c: o42) = ReaderUi.showLabeledText(icon as IconSource, label, onClick as Action, enabled, selected, c, changed or 1, defaults)
}

class GroupedVersesRestarter(
    private val page: Int, private val highlighted: Int?, private val vm: ReaderViewModel, private val marked: List<*>,
    private val fontScale: Float, private val enabled: Boolean, private val selected: Int?, private val onClick: Any,
    private val changed: Int, private val kind: Byte
) : ReaderSlot() {
    override fun show(c: o42) = ReaderUi.showGroupedVerses(page, highlighted, vm, marked, fontScale, enabled, selected,
        onClick as OneArgFunction, c, changed or 1)
}

class BookmarkItemRestarter(
    private val seg: Segment, private val info: SegmentInfo?, private val vm: ReaderViewModel, private val onClick: Any,
    private val onDismiss: Any, private val changed: Int
) : ReaderSlot() {
    override fun show(c: o42) = ReaderUi.showBookmarkItem(seg, info, vm, onClick as OneArgFunction, onDismiss as Action, c, changed or 1)
}

class ReaderScreenRestarter(
    private val onBack: Any, private val onClick: Any, private val vm: ReaderViewModel, private val changed: Int, private val kind: Byte
) : ReaderSlot() {
    override fun show(c: o42) = ReaderUi.showReaderScreen(onBack as Action, onClick as OneArgFunction, vm, c, changed or 1)
}

/**
 * The mushaf page's drawing (draw scope, scale of the 1024-px page) over its word cells: the hifz
 * session's marks (paintCells, the page colour covering words not yet recited), then the highlighted
 * and selected ayat in the accent.
 */
class VerseListContent(
    private val controller: ControllerState?, private val blocked: Map<*, *>, private val done: Set<*>,
    private val enabled: Boolean, private val readColor: Long, private val selected: Segment?,
    private val highlighted: Segment?, private val segments: Any, private val keys: Set<*>, private val accent: Long
) : TwoArgFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as ai1
        val f = second as Float
        val cells = ((segments as StateCell).value as? List<*>).orEmpty().filterIsInstance<CellSegment>()
        if (controller != null) QuizComposables.paintCells(scope, f, cells, controller, blocked,
            done, enabled, readColor)
        for (s in listOfNotNull(highlighted, selected)) {
            for (cell in cells) if (cell.surah == s.surahNumber && cell.ayah == s.ayahNumber) vz6.d(scope, vz6.f(cell, f, 2f), accent)
        }
        return kotlin.Unit
    }
}

/** The action sheet (content and its restarter): play, hifz, bookmark toggle and two plain actions. */
class ActionSheetContent(
    private val playing: Boolean, private val reciting: Boolean, private val controller: ControllerState?,
    private val play: Action, private val hifz: Action, private val bookmark: Action, private val next: Action,
    private val close: Action, private val bookmarked: Boolean, private val changed: Int, private val restart: Boolean
) : ReaderSlot() {
    constructor(controller: ControllerState?, playing: Boolean, play: Action, reciting: Boolean, hifz: Action,
        next: Action, close: Action, bookmarked: Boolean, bookmark: Action) :
        this(playing, reciting, controller, play, hifz, bookmark, next, close, bookmarked, 0, false)

    constructor(playing: Boolean, reciting: Boolean, controller: ControllerState?, play: Action, hifz: Action,
        bookmark: Action, next: Action, close: Action, bookmarked: Boolean, changed: Int) :
        this(playing, reciting, controller, play, hifz, bookmark, next, close, bookmarked, changed, true)

    override fun show(c: o42) {
        if (restart) return ReaderUi.showActionSheet(playing, reciting, controller, play, hifz, bookmark, next, close,
            bookmarked, c, changed or 1)
        val context = c.consume(AndroidLocals.context) as Context
        Row {
            readerButton(if (playing) "⏸" else "▶") { play.invoke() }
            readerButton(if (reciting) context.getString(R.string.hifz_cancel) else context.getString(R.string.hifz_recite)) { hifz.invoke() }
            readerButton(if (bookmarked) context.getString(R.string.remove_bookmark) else context.getString(R.string.add_bookmark)) { bookmark.invoke() }
            readerButton("›") { next.invoke() }
            readerButton("✕") { close.invoke() }
        }
    }
}

class ChapterPickerRestarter(
    private val page: Int, private val highlighted: Int?, private val vm: ReaderViewModel, private val enabled: Boolean,
    private val selected: Int?, private val controller: ControllerState?, private val onClick: Any, private val changed: Int
) : ReaderSlot() {
    override fun show(c: o42) = ReaderUi.showChapterPicker(page, highlighted, vm, enabled, selected, controller,
        onClick as OneArgFunction, c, changed or 1)
}

/** Kind 3: resets the hifz session (the progress header's second action). */
class SessionAction(private val manager: PracticeSession, private val kind: Byte) : Action {
    override fun invoke(): Any? = manager.reset().let { kotlin.Unit }
}
