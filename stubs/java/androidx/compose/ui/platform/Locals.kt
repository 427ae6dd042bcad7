/* Stand-ins for Compose's LocalContext and LocalConfiguration (provided by unnamed.ComposeHost). */
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import unnamed.AndroidLocals
import unnamed.StaticLocal

val LocalContext: StaticLocal<Context> = AndroidLocals.CONTEXT

val LocalConfiguration: StaticLocal<Configuration> = AndroidLocals.CONFIGURATION
