/*
 * Stand-ins for Compose foundation's layouts (Box, Column, Row, Spacer) and layout modifiers for
 * Kotlin callers. Each layout opens a group keyed by its content lambda's class (the call site)
 * and emits one node through unnamed.UiNodes.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.BoxPolicy
import unnamed.LinearPolicy
import unnamed.Mods
import unnamed.UiNodes
import unnamed.o42
import unnamed.ou2

interface RowScope : unnamed.iq4 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.then(ou2(weight, fill))
}

interface ColumnScope : unnamed.vq0 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.then(ou2(weight, fill))
}

interface BoxScope

object RowScopeInstance : RowScope

object ColumnScopeInstance : ColumnScope

object BoxScopeInstance : BoxScope

/**
 * Unlike Compose, where the compiler plugin keys each group by its call site, this keys the group
 * by the hash of the key object's class name.
 */
private fun layout(key: Any, policy: Any, modifier: Modifier, content: () -> Unit) {
    val c = o42.current()
    c.startReplaceGroup(key.javaClass.name.hashCode())
    UiNodes.emit(c, policy, modifier, content)
    c.end(false)
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = layout(content, LinearPolicy(true, verticalArrangement, horizontalAlignment), modifier) { ColumnScopeInstance.content() }

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = layout(content, LinearPolicy(false, horizontalArrangement, verticalAlignment), modifier) { RowScopeInstance.content() }

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) = layout(content, BoxPolicy(contentAlignment, propagateMinConstraints), modifier) { BoxScopeInstance.content() }

/**
 * Spacer passes its modifier as the key, so every Spacer whose modifier has the same class opens a
 * group with the same key, unlike Compose's per-call-site keys.
 */
fun Spacer(modifier: Modifier) = layout(modifier, BoxPolicy.TOP_START, modifier) {}

fun Modifier.padding(all: Dp): Modifier = Mods.padding(this, all.value, all.value, all.value, all.value)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    Mods.padding(this, horizontal.value, vertical.value, horizontal.value, vertical.value)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    Mods.padding(this, start.value, top.value, end.value, bottom.value)

fun Modifier.padding(paddingValues: unnamed.rz3): Modifier = Mods.padding(this, paddingValues)

fun PaddingValues(all: Dp): unnamed.rz3 = unnamed.vz3(all.value, all.value, all.value, all.value)

fun Modifier.size(size: Dp): Modifier = Mods.size(this, size.value, size.value)

fun Modifier.size(width: Dp, height: Dp): Modifier = Mods.size(this, width.value, height.value)

fun Modifier.width(width: Dp): Modifier = Mods.size(this, width.value, Float.NaN)

fun Modifier.height(height: Dp): Modifier = Mods.size(this, Float.NaN, height.value)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = Mods.fill(this, true, false, fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = Mods.fill(this, false, true, fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = Mods.fill(this, true, true, fraction)

fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = Mods.offset(this, x.value, y.value)

fun Modifier.aspectRatio(ratio: Float): Modifier = Mods.ratio(this, ratio)
