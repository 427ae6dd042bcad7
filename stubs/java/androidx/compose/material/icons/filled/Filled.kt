/* Stands in for material-icons' filled icons that Kotlin files import. */
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import unnamed.eh2

val Icons.Filled.Add: eh2 get() = materialIcon("Filled.Add")

val Icons.Filled.DateRange: eh2 get() = materialIcon("Filled.DateRange")
