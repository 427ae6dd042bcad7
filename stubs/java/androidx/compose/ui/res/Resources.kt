/* Stand-in for Compose's stringResource. */
package androidx.compose.ui.res

fun stringResource(id: Int): String = unnamed.m27.a(id, unnamed.o42.current())

fun stringResource(id: Int, vararg formatArgs: Any): String = unnamed.m27.b(id, arrayOf(*formatArgs), unnamed.o42.current())
