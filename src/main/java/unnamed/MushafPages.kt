/*
 * The reader's mushaf mode (AppSettings.mushafMode): a page is its image with the word cells drawn
 * over it. The image comes from the page store when the page is downloaded; otherwise it is fetched
 * from the page base address of the settings through Coil's http fetcher (HttpSchemeHandlerFactory).
 * The cells come from the page database (files/mushaf/ayahinfo_1024.db), installed with the page
 * download; as in the hifz quiz, without it there are no pages to show, and the reader shows text.
 * A tap on a word cell picks its ayah as a tap on the ayah's text does.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A page's word cells, with the page image they are drawn over (null when it could not be had) and the page's ayat. */
class PageCells(@JvmField val image: android.graphics.Bitmap?, cells: List<CellSegment>, private val ayat: List<Segment>) :
    List<CellSegment> by cells {
    /** The id of the ayah whose word holds (x, y) on the 1024-px page, or null. */
    fun ayahAt(x: Float, y: Float): Int? {
        val cell = firstOrNull { x >= it.left && x < it.right && y >= it.top && y < it.bottom } ?: return null
        return ayat.firstOrNull { it.surahNumber == cell.surah && it.ayahNumber == cell.ayah }?.id
    }
}

object MushafPages {
    private val fetcher = HttpSchemeHandlerFactory(SupplierLambda(18))

    /** Page n's image and cells (none before the page database is installed). */
    suspend fun load(vm: ReaderViewModel, page: Int): List<CellSegment> {
        val context = vm.application
        val files = AppFiles(context)
        if (!files.hasCells()) return emptyList()
        val base = PageDownload.base(vm.store)
        val ayat = vm.segments(page)
        return withContext(Dispatchers.IO) {
            val file = MushafPageStore(context).pageFile(page)
            val bytes = if (file.exists()) file.readBytes() else try {
                fetcher.create(ParsedUri(base + String.format(QuranKeys.PAGE, page)), LoadOptions(context), null)?.fetch()
            } catch (e: IOException) {
                null
            }
            PageCells(bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }, files.cells(page), ayat)
        }
    }

    /**
     * The page (versePager, and the hifz quiz's pager): its image, then content drawing on it at the scale of the 1024-px page;
     * a tapped word's ayah id goes to onClick.
     */
    @JvmStatic
    fun show(cells: Any?, onClick: Any?, content: Any) {
        val image = (cells as? PageCells)?.image
        // detectTapGestures: the tap's place (a packed Offset) over the page's scale (its width, from the packed size, / 1024).
        val tap: suspend k74.() -> Unit = {
            val scale = (size ushr 32) / 1024f
            vx6.c(this, null, { at: Long ->
                val id = (cells as? PageCells)?.ayahAt(PackedVelocity.x(at) / scale, PackedVelocity.y(at) / scale)
                if (id != null && onClick != null) Fn.call1(onClick, id)
            }, null)
        }
        // Page images and word boxes are 1024 px wide; 1656 is the page's height at that width.
        Canvas(rf5.b(Modifier.fillMaxWidth().aspectRatio(1024f / 1656f), cells, tap)) {
            if (image != null) canvas().drawBitmap(image, null, RectF(0f, 0f, width, height), null)
            Fn.call2(content, this, width / 1024f)
        }
    }
}
