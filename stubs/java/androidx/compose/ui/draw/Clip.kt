/* Stand-in for Compose's Modifier.clip (a rectangle clip here). */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import unnamed.Mods

fun Modifier.clip(shape: unnamed.ShapeSpec): Modifier = Mods.clip(this, shape)
