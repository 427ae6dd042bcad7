/*
 * Writes content to the file of a WriteTarget and forces it to disk before the stream closes.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Writes the content to the target's file and syncs it to disk.
 */
class WriteFileJob(
    private val writer: WriteTarget,
    private val content: Any
) {

    suspend fun run() {
        val file = writer.file
        try {
            FileOutputStream(file).use { stream ->
                writeTo(content, OutputStreamWrapper(stream))

                // ensure the changes are applied to disk
                stream.fd.sync()
            }
        } catch (e: FileNotFoundException) {
            // A file that cannot be opened, such as one in a missing directory, is reported
            // through fileNotFoundError with the parent path and the original cause.
            throw fileNotFoundError(file.parent, e)
        }
    }
}
