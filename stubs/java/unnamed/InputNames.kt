/*
 * Stand-ins for Compose names that the app's Kotlin internals implement or call: the magnifier
 * factory and the draw-cache parameters a merged class answers, text key commands and modifier
 * masks, the awaiting pointer scope of gesture detection, and the mutator mutex.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.widget.Magnifier
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Density as the magnifier and draw-cache code name it. */
interface DensityInfo : yb1

/** PlatformMagnifierFactory. */
interface MagnifierFactory {
    val canUpdateZoom: Boolean

    fun create(
        view: View, useTextureView: Boolean, sourceCenter: Long, size: Float, magnifierCorner: Float,
        zoom: Boolean, platformMagnifierFactory: DensityInfo, defaultElevation: Float,
    ): MagnifierHandle
}

/** PlatformMagnifierImpl: the android Magnifier. */
class MagnifierHandle(val magnifier: Magnifier, val kind: Int)

/** BuildDrawCacheParams: density, layout direction and size (unspecified). */
interface DensityOwner {
    val density: DensityInfo
}

interface DirectionOwner {
    val layoutDirection: LayoutDir
}

interface OffsetSource {
    val defaultOffset: Long
}

/** Empty modifier as a Kotlin value. */
object EmptyUiModifier : ih3()

/** Text editing commands a key maps to. */
enum class KeyCommand {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END, LINE_LEFT,
    LINE_RIGHT, UP, DOWN, CENTER, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT, DELETE_PREV_CHAR, DELETE_NEXT_CHAR,
    DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END, SELECT_ALL, SELECT_LEFT_CHAR,
    SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN, SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END,
    SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_NEXT_PARAGRAPH, SELECT_PREV_PARAGRAPH, SELECT_LINE_START,
    SELECT_LINE_END, SELECT_LINE_LEFT, SELECT_LINE_RIGHT, DESELECT, NEW_LINE, TAB, UNDO, REDO, CHARACTER_PALETTE,
}

/** The modifier keys of an event: 1 alt, 2 ctrl, 4 meta, 8 shift. */
object KeyModifiers {
    @JvmStatic
    fun mask(e: KeyEvent): Int =
        (if (e.isAltPressed) 1 else 0) or (if (e.isCtrlPressed) 2 else 0) or (if (e.isMetaPressed) 4 else 0) or
            (if (e.isShiftPressed) 8 else 0)
}

/** The default key mapping holder (the tables live in the caller). */
object KeyMappings {
    class Mapping(@JvmField val fallback: Any?)

    @JvmField val common = Mapping(null)
}

/** What gesture detection decided. */
enum class GestureResult { Up, Cancel, Drag }

/** Touch-slop tracker: the offset moved so far (unspecified until a pointer moves). */
class DragTracker {
    @JvmField var offset: Long = 0x7FC000007FC00000L
    @JvmField var start: PointerChange? = null

    fun onEvent(change: PointerChange) {
        if (start == null) start = change
    }
}

/** AwaitPointerEventScope: events one at a time; this host sends none through it. */
interface GesturePointerScope {
    interface Config {
        fun timeoutMillis(): Long
    }

    class CurrentEvent(@JvmField val changes: List<PointerChange>)

    class Owner(@JvmField var currentEvent: CurrentEvent)

    val owner: Owner

    fun configuration(): Config

    suspend fun awaitEvent(): PointerChange

    suspend fun <T> awaitTimeout(timeoutMillis: Long, block: suspend (PointerChange) -> T): T?
}

/** MutatePriority. */
enum class bm3 { Default, UserInput, PreventUserInput }

/** MutatorMutex.Mutator: the job running a mutation. */
class em3(@JvmField val a: Job)

/** MutatorMutex: the current mutator and the lock. */
class jm3 {
    @JvmField val a = AtomicReference<em3?>(null)
    @JvmField val b: Mutex = Mutex()
}

/** Cancels a mutation another one replaced. */
class up1(message: String) : CancellationException(message)
