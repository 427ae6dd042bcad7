/*
 * Stands in for the Material3 composables and theme Kotlin files import. Compiled without the
 * Compose plugin, each reads the composing composer (o42.current()) and hands on to the same
 * implementation Java callers reach (unnamed.oo5, zi7, g57, je2, Scaffolds...), opening a
 * group keyed by its content lambda's class so a call site keeps its slots.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import unnamed.CardColors
import unnamed.MaterialParts
import unnamed.Mods
import unnamed.TextStyleSpec
import unnamed.o42

/** The theme's colours as Kotlin reads them (Color values) over the packed scheme. */
class ColorScheme(private val s: unnamed.kq0) {
    val primary: Color get() = unnamed.dq0(s.primary)
    val onPrimary: Color get() = unnamed.dq0(s.onPrimary)
    val primaryContainer: Color get() = unnamed.dq0(s.primaryContainer)
    val surface: Color get() = unnamed.dq0(s.surface)
    val onSurface: Color get() = unnamed.dq0(s.onSurface)
    val error: Color get() = unnamed.dq0(s.error)
}

object MaterialTheme {
    val colorScheme: ColorScheme get() = ColorScheme(MaterialParts.colors(o42.current()))
    val typography: unnamed.TypeScale get() = MaterialParts.theme(o42.current()).typography
    val shapes: unnamed.ShapeScale get() = MaterialParts.theme(o42.current()).shapes
}

object CardDefaults {
    fun cardColors(containerColor: Color? = null): CardColors {
        val c = o42.current()
        return unnamed.yi7.a(containerColor?.value ?: MaterialParts.colors(c).surfaceContainerHighest, c)
    }
}

private inline fun group(key: Any, body: (o42) -> Unit) {
    val c = o42.current()
    c.startReplaceGroup(key.javaClass.name.hashCode())
    body(c)
    c.end(false)
}

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    style: TextStyleSpec? = null,
) = MaterialParts.text(o42.current(), modifier, text, color.value, fontSize.packed, fontWeight, 0, 0, style)

fun Card(modifier: Modifier = Modifier, colors: CardColors? = null, content: ColumnScope.() -> Unit) =
    group(content) { unnamed.zi7.a(modifier, null, colors, null, content, it, 0, if (colors == null) 30 else 26) }

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) =
    group(content) { unnamed.g57.b(onClick, modifier, enabled, null, null, content, it, 0, 56) }

fun Icon(imageVector: unnamed.eh2, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    unnamed.je2.a(imageVector, contentDescription, modifier, tint.value, o42.current(), 0, 0)

/** A 56 dp rounded button in the primary container colour holding its icon. */
fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: () -> Unit) = group(content) { c ->
    val s = MaterialParts.colors(c)
    val m = Mods.info(Mods.clickable(MaterialParts.surface(Mods.size(modifier, 56f, 56f), s.primaryContainer,
        unnamed.yp4(16f, 0)), true, onClick), "FloatingActionButton")
    MaterialParts.box(c, m, MaterialParts.BOX_CENTER) { MaterialParts.withColor(c, s.onPrimaryContainer) { content() } }
}

fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: () -> Unit = {},
    bottomBar: () -> Unit = {},
    floatingActionButton: () -> Unit = {},
    content: (unnamed.rz3) -> Unit,
) = group(content) {
    unnamed.Scaffolds.scaffold(modifier, topBar, bottomBar, null, floatingActionButton, 0, 16L, 16L, null, content, it, 0, 64 + 8)
}
