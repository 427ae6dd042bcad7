/*
 * The reader's mushaf mode (AppSettings.mushafMode): a page is its image with the word cells drawn
 * over it. The image comes from the page store when the page is downloaded; otherwise it is fetched
 * from the page base address of the settings through Coil's http fetcher (HttpSchemeHandlerFactory).
 * The cells come from the page database (files/mushaf/ayahinfo_1024.db), installed with the page
 * download; as in the hifz quiz, without it there are no pages to show, and the reader shows text.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** A page's word cells, with the page image they are drawn over (null when it could not be had). */
class PageCells(@JvmField val image: android.graphics.Bitmap?, cells: List<CellSegment>) : List<CellSegment> by cells

object MushafPages {
    private val fetcher = HttpSchemeHandlerFactory(SupplierLambda(18))

    /** The page database is there, so pages can be shown. */
    @JvmStatic
    fun available(context: Context) = File(context.filesDir, "mushaf/ayahinfo_1024.db").exists()

    /** Page n's image and cells (none before the page database is installed). */
    suspend fun load(vm: CameraScope, page: Int): List<CellSegment> {
        val context = vm.application
        if (!available(context)) return emptyList()
        val base = vm.store.preferences.data.first()[QuranKeys.MUSHAF_BASE_URL] ?: QuranKeys.DEFAULT_MUSHAF_BASE
        return withContext(Dispatchers.IO) {
            val file = MushafPageStore(context).pageFile(page)
            val bytes = if (file.exists()) file.readBytes() else try {
                fetcher.create(ParsedUri(base + String.format("page%03d.png", page)), LoadOptions(context), null)?.fetch()
            } catch (e: IOException) {
                null
            }
            PageCells(bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }, AppFiles(context).cells(page))
        }
    }

    /** The page (versePager): its image, then content drawing on it at the scale of the 1024-px page. */
    @JvmStatic
    fun show(cells: Any?, content: Any) {
        val image = (cells as? PageCells)?.image
        // Page images and word boxes are 1024 px wide; 1656 is the page's height at that width.
        Canvas(Modifier.fillMaxWidth().aspectRatio(1024f / 1656f)) {
            if (image != null) canvas().drawBitmap(image, null, RectF(0f, 0f, width, height), null)
            Fn.call2(content, this, width / 1024f)
        }
    }
}
