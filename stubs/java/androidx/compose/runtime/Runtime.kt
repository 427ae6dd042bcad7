/*
 * Stand-ins for the Compose runtime API Kotlin files import. The Kotlin sources are compiled
 * without the Compose compiler plugin, so a @Composable function is a plain function: these read
 * the composer that is composing (unnamed.o42.current()). remember and LaunchedEffect open a group
 * keyed by their lambda's class, so a call site keeps its slots when conditions around it change.
 */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import unnamed.o42
import unnamed.StateCell
import unnamed.xv6
import kotlin.reflect.KProperty

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = StateCell(value) as MutableState<T>

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T {
    val c = o42.current()
    c.startReplaceGroup(calculation.javaClass.name.hashCode())
    var v = c.rememberedValue()
    if (v === xv6.EMPTY) {
        v = calculation()
        c.updateRememberedValue(v)
    }
    c.end(false)
    return v as T
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, calculation: () -> T): T {
    val c = o42.current()
    c.startReplaceGroup(calculation.javaClass.name.hashCode())
    val changed = c.changed(key1)
    var v = c.rememberedValue()
    if (changed || v === xv6.EMPTY) {
        v = calculation()
        c.updateRememberedValue(v)
    }
    c.end(false)
    return v as T
}

fun <T> StateFlow<T>.collectAsState(): State<T> = unnamed.Effects.collect(o42.current(), this, null) as State<T>

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = o42.current()
    c.startReplaceGroup(block.javaClass.name.hashCode())
    unnamed.Effects.launch(c, key1, null, block)
    c.end(false)
}

fun SideEffect(effect: () -> Unit) {
    o42.current().sideEffect(effect)
}

/** Waits for the next frame (16 ms here) and calls onFrame with its time. */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    delay(16)
    return onFrame(System.nanoTime())
}
