/*
 * Stands in for material-icons' Icons object: the icon sets Kotlin files name (Icons.Default is
 * Icons.Filled). Each icon is an ImageVector (unnamed.eh2) made once on first use; this stand-in
 * draws icons as plain shapes, so an icon is its name and size.
 */
package androidx.compose.material.icons

import unnamed.eh2

object Icons {
    object Filled

    val Default = Filled

    object AutoMirrored {
        object Filled
    }
}

private val made = HashMap<String, eh2>()

/** The icon of this name, made once. */
fun materialIcon(name: String): eh2 = synchronized(made) { made.getOrPut(name) { eh2(name, 24f, 24f) } }
