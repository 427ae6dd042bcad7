/*
 * ul7: the suspend copy that DownloadContinuation resumes. It copies a file or stream into a file
 * on the IO dispatcher and tells onProgress (m32: copied, total) after each buffer.
 */
package unnamed

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ul7 {
    suspend fun j(source: Any?, target: Any?, total: Long, onProgress: Any?): Any? = withContext(Dispatchers.IO) {
        val input = if (source is File) source.inputStream() else source as InputStream
        input.use { from ->
            (target as File).outputStream().buffered().use { to ->
                val buffer = ByteArray(8192)
                var copied = 0L
                while (true) {
                    val n = from.read(buffer)
                    if (n < 0) break
                    to.write(buffer, 0, n)
                    copied += n
                    (onProgress as? m32)?.m(copied, total)
                }
            }
        }
        kotlin.Unit
    }
}
