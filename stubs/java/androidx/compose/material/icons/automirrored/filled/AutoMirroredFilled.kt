/* Stands in for material-icons' auto-mirrored filled icons that Kotlin files import. */
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import unnamed.eh2

val Icons.AutoMirrored.Filled.KeyboardArrowLeft: eh2 get() = materialIcon("AutoMirrored.Filled.KeyboardArrowLeft")

val Icons.AutoMirrored.Filled.KeyboardArrowRight: eh2 get() = materialIcon("AutoMirrored.Filled.KeyboardArrowRight")
