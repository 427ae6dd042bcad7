/*
 * Stand-ins for Compose foundation/animation internals that WhisperModelCoroutine and
 * RingFadeCoroutine (merged suspend lambdas of the app) drive: scrolling logic and its
 * scopes, the gesture state of text selection, a seekable transition state, per-frame animation
 * state and the motion duration scale. Nothing here animates: seeking sets the target at once.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** ScrollScope. */
interface zt4

/** NestedScrollScope inside ScrollingLogic.scroll. */
interface ru4

/** ScrollingLogic: the outer scroll scope (k) and the nested scope blocks run on (l). */
class uu4 {
    @JvmField var k: zt4? = null
    @JvmField var l: ru4? = null
}

/** The suspend forEachDelta block of a drag (a Function2 named m). */
interface c6 : m32

/** PointerInputScope handed to gesture helpers: its size (a packed IntSize). */
interface k74 {
    val size: Long
}

/** Gesture and selection state of a text handler. */
class qn5 {
    @JvmField var pressed = false
}

/** Callbacks of the tap detector, from the state and its handler. */
class en5(@JvmField val state: qn5, @JvmField val handler: Any?) : y22 {
    override fun b(value: Any?): Any? { state.pressed = true; return Unit }
}

class fn5(@JvmField val state: qn5, @JvmField val handler: Any?) : y22 {
    override fun b(value: Any?): Any? { state.pressed = false; return Unit }
}

/** Completion handler (kind 2) attached to a gesture job: the press ends. */
class e10(@JvmField val state: qn5, @JvmField val kind: Int) : y22 {
    override fun b(value: Any?): Any? { state.pressed = false; return Unit }
}

/** Function0 (kind 6) reading a State, fed to snapshotFlow. */
class ir4(@JvmField val source: l95, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.getValue()
}

/** The listener a transition notifies (SnapshotStateObserver.observeReads). */
interface TransitionObserver {
    fun d(target: Any?, onChanged: Any?, block: Any?)
}

/** Holder of the callback passed to the transition's observer. */
object y57 {
    @JvmField val a: Any = Unit
}

/** TransitionState. */
abstract class lu0

/** SeekableTransitionState: target b, composed target d, observer h, its block g, pending j, mutex k. */
class tv4(initial: Any?) : lu0() {
    @JvmField val b: androidx.compose.runtime.MutableState<Any?> = StateCell(initial) as androidx.compose.runtime.MutableState<Any?>
    @JvmField var d: Any? = initial
    @JvmField var h: TransitionObserver? = null
    @JvmField var g: Any? = null
    @JvmField var j: jz0? = null
    @JvmField internal val k: lm3 = lm3()

    /** seekTo: here the target is taken at once, whatever the fraction. */
    suspend fun z(fraction: Float, targetState: Any?) {
        b.value = targetState
        d = targetState
    }
}

/** Per-frame animation state. */
class fw5 {
    @JvmField var lastFrameNanos = 0L

    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        lastFrameNanos = frameTimeNanos
    }
}

/** MotionDurationScale of a context (1: animations at normal speed). */
object r37 {
    @JvmStatic
    fun i(context: CoroutineContext): Float = 1f
}

/** Tap-gesture detection (detectTapGestures): on a tap scope both callbacks get the tap's place; otherwise nothing comes. */
object vx6 {
    @JvmStatic
    fun c(scope: k74, onPress: Any?, onRelease: Any?, continuation: Any?): Any {
        if (scope is TapScope) {
            if (onPress != null) Fn.call1(onPress, scope.position)
            if (onRelease != null) Fn.call1(onRelease, scope.position)
        }
        return Unit
    }
}
