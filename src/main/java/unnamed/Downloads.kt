/*
 * What the settings show of the two downloads: where the mushaf pages are stored, and the state of
 * a download work (progress 0..1, running, failed).
 */
package unnamed

import android.content.Context
import com.prisania.app.quran.mushaf.MushafDownloadWorker
import java.io.File

/** Where the page images live: files/mushaf/pages/page001.png .. page604.png. */
class MushafPageStore(private val context: Context) {
    fun pageFile(page: Int) = File(context.filesDir, String.format("mushaf/pages/page%03d.png", page))

    /** Both the first and the last page are there. */
    fun isComplete() = pageFile(1).exists() && pageFile(MushafDownloadWorker.PAGES).exists()
}

class ProgressState(@JvmField val percent: Float, isActive: Boolean, isFailed: Boolean) {
    @JvmField val active = isActive
    @JvmField val failed = isFailed
}
