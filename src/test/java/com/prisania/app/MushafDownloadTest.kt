package com.prisania.app

import android.app.Application
import androidx.work.WorkManager
import com.prisania.app.quran.mushaf.MushafDownloadWorker
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.MushafPageStore
import unnamed.ProgressState
import unnamed.StateMachineCollector

/** J21: the page download runs as unique work; its progress and state reach the settings' ProgressState. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MushafDownloadTest {
    @Suppress("UNCHECKED_CAST")
    private fun progressOf(infos: Flow<*>): Flow<ProgressState?> = flow {
        val out = this as FlowCollector<Any?>
        infos.collect(StateMachineCollector(out, 4))
    }

    @Test
    fun pagesFromTheGivenServerAreStoredWhileProgressIsReported() = runBlocking {
        // A loopback server answering each GET with its own path as the body, in one write.
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                socket.use {
                    it.tcpNoDelay = true
                    val path = it.getInputStream().bufferedReader().readLine().split(" ")[1]
                    it.getOutputStream().write(
                        "HTTP/1.1 200 OK\r\nContent-Length: ${path.length}\r\nConnection: close\r\n\r\n$path".toByteArray()
                    )
                }
            }
        }
        try {
            val app = RuntimeEnvironment.getApplication()
            MushafDownloadWorker.start(app, "http://${server.inetAddress.hostAddress}:${server.localPort}/page%03d.png")
            val progress = progressOf(WorkManager.getInstance(app).getWorkInfosForUniqueWorkFlow(MushafDownloadWorker.NAME))
            val states = withTimeout(60_000) { progress.takeWhile { it == null || it.active }.toList() }
            assertTrue(states.any { it != null && it.percent > 0f && it.percent <= 1f })
            assertFalse(progress.first { it != null }!!.failed)
            val store = MushafPageStore(app)
            assertTrue(store.isComplete())
            assertTrue(String(store.pageFile(604).readBytes()).endsWith("/page604.png"))
        } finally {
            server.close()
        }
    }
}
