/*
 * The reader page's view model: the pager reports the page it shows (ActionSuspendLambda kind 12)
 * and IndexedSuspendLambda saves that one-based page as the last read page, which the reader opens
 * at next time (AppSettings.lastReadPage).
 */
package unnamed

import kotlin.coroutines.Continuation

class PageViewModel(@JvmField val store: SettingsRepository) : StoppableTask()

/** Kind 1 (the only one): stores index as the last read page. */
class IndexedSuspendLambda(private val model: PageViewModel, private val index: Int,
        @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, private val kind: Int) : AppTask() {
    override suspend fun run() {
        model.store.edit { editor: Any?, _: Any? -> (editor as PreferenceEditor).put(Keys.LAST_READ_PAGE, index) }
    }
}
