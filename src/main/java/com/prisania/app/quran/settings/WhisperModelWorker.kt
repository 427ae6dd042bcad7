/*
 * Downloads the Whisper recognition model: the work runs stage 15 of WhisperModelCoroutine, which
 * streams the model file into the installer and reports its progress (ModelDownloadProgress).
 */
package com.prisania.app.quran.settings

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import unnamed.WhisperModelCoroutine
import unnamed.runBlock

class WhisperModelWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = runBlock(WhisperModelCoroutine(this, null, 15)) as Result

    companion object {
        const val NAME = "whisper_model"

        @JvmStatic
        fun start(context: Context) = WorkManager.getInstance(context).enqueueUniqueWork(
            NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.Builder(WhisperModelWorker::class.java).build()
        )
    }
}
