/*
 * Downloads the mushaf's 604 page images into the page store, skipping pages already there, and
 * reports the share done as "progress". The page URL pattern (a %d or %03d for the page) comes
 * with the work's input ("url"); a page that fails to download is retried with the whole work,
 * up to three attempts. The pages' word boxes (files/mushaf/ayahinfo_1024.db, drawn by the hifz
 * quiz on a page) come with them, installed from the app's asset.
 */
package com.prisania.app.quran.mushaf

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppFiles
import unnamed.MushafDownloadProgressJob
import unnamed.MushafPageStore

class MushafDownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val store = MushafPageStore(applicationContext)
        val pattern = inputData.getString(KEY_URL) ?: DEFAULT_URL
        val report = MushafDownloadProgressJob(false, this)
        return try {
            withContext(Dispatchers.IO) { AppFiles(applicationContext).installCells() }
            for (page in 1..PAGES) {
                val file = store.pageFile(page)
                if (!file.exists()) withContext(Dispatchers.IO) { download(URL(String.format(pattern, page)), file) }
                report(page.toFloat() / PAGES)
            }
            Result.success()
        } catch (e: IOException) {
            if (runAttemptCount < 2) Result.retry() else Result.failure()
        }
    }

    private fun download(url: URL, file: File) {
        val http = url.openConnection() as HttpURLConnection
        http.connectTimeout = 20_000
        http.readTimeout = 60_000
        try {
            if (http.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${http.responseCode} for $url")
            file.parentFile?.mkdirs()
            val part = File(file.path + ".part")
            http.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            if (!part.renameTo(file)) throw IOException("Cannot rename $part")
        } finally {
            http.disconnect()
        }
    }

    companion object {
        const val PAGES = 604
        const val NAME = "mushaf_download"
        const val KEY_URL = "url"
        const val DEFAULT_URL = unnamed.QuranKeys.DEFAULT_MUSHAF_BASE + unnamed.QuranKeys.PAGE

        /** Starts the download unless it is already running. */
        @JvmStatic
        fun start(context: Context, url: String = DEFAULT_URL) = WorkManager.getInstance(context).enqueueUniqueWork(
            NAME, ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(MushafDownloadWorker::class.java).setInputData(workDataOf(KEY_URL to url)).build()
        )
    }
}
