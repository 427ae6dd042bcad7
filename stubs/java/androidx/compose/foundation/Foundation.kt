/* Stand-ins for Compose foundation's drawing and input modifiers for Kotlin callers (elements in unnamed.Mods). */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import unnamed.Mods
import unnamed.ShapeSpec

fun Modifier.background(color: Color, shape: ShapeSpec = unnamed.yp4(0f, 0)): Modifier = Mods.background(this, color.value, shape)

fun Modifier.border(width: Dp, color: Color, shape: ShapeSpec = unnamed.yp4(0f, 0)): Modifier =
    Mods.border(this, width.value, color.value, shape)

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = Mods.clickable(this, enabled, onClick)

fun Modifier.verticalScroll(state: Any? = null): Modifier = Mods.scroll(this, true, state)

/** Canvas(modifier, onDraw): a node as big as its modifier makes it, drawn by onDraw. */
fun Canvas(modifier: Modifier, onDraw: unnamed.ai1.() -> Unit) = unnamed.UiNodes.canvas(unnamed.o42.current(), modifier, onDraw)
