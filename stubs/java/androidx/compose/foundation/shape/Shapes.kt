/* Stand-ins for Compose foundation's shapes (unnamed.yp4). */
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp
import unnamed.yp4

fun RoundedCornerShape(size: Dp): yp4 = yp4(size.value, 0)

fun RoundedCornerShape(percent: Int): yp4 = yp4(0f, percent)

val CircleShape: yp4 = yp4(0f, 50)
