/*
 * Tests the Whisper model install paths against a minimal HTTP server on loopback. modelAt writes
 * the server's address into the model URL preference. WhisperModelWorker then downloads into a
 * fixed file under models/, polled until it reaches full length, and the test checks its header
 * bytes and that no .part file remains. A body that is not a model makes the Quran settings screen
 * show the failure and leaves no model file. A local import of zero bytes is refused with a toast
 * and a bumped refresh counter. serve is shared with other tests that need a page or model server.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.prisania.app.quran.settings.WhisperModelWorker;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.function.Function;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AlarmStateKt;
import unnamed.AppGraph;
import unnamed.SettingsRepository;
import unnamed.ComposeHost;
import unnamed.EntryPointLookup;
import unnamed.IntState;
import unnamed.Keys;
import unnamed.PreferenceEditor;
import unnamed.PreferencesStore;
import unnamed.QuranSettingsScreen;
import unnamed.SettingsViewModel;
import unnamed.WhisperModelCoroutine;

/** The model worker downloads from the address the settings give; an invalid import is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PrisaniaApp.class)
public class ModelInstallTest {
    /** Serves body to every request on loopback until closed (QuranSettingsTest too). */
    static ServerSocket serve(byte[] body) throws IOException {
        // The path is ignored, so every request gets the same bytes.
        return serve(path -> body);
    }

    /** Answers each request on loopback, one at a time, with what answer gives for its path, until closed (every test's server). */
    static ServerSocket serve(Function<String, byte[]> answer) throws IOException {
        // Port 0 takes any free port and the backlog is 50; binding only to loopback keeps the
        // server local, and callers read the real port back.
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread serving = new Thread(() -> {
            // The loop serves one connection at a time until close() makes accept throw; the catch
            // then lets the loop see isClosed and end.
            while (!server.isClosed()) {
                try (Socket s = server.accept(); OutputStream out = s.getOutputStream()) {
                    java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(s.getInputStream()));
                    String request = in.readLine();
                    // Skips the header lines up to the blank line that ends them, so the request
                    // is fully read before answering.
                    for (String line = request; line != null && !line.isEmpty(); line = in.readLine()) { } // the headers
                    // The path is the second token of the request line, for example "/ggml.bin"
                    // from "GET /ggml.bin HTTP/1.1"; an empty connection yields "".
                    byte[] body = answer.apply(request == null ? "" : request.split(" ")[1]);
                    // Content-Length plus Connection: close lets the client know where the body
                    // ends and that the socket will not be reused.
                    out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes());
                    out.write(body);
                } catch (IOException e) {
                    // the next request, or the end once closed
                }
            }
        });
        // A daemon thread cannot keep the JVM alive once the tests finish.
        serving.setDaemon(true);
        serving.start();
        return server;
    }

    /** Points the model address setting at the server. */
    private static PreferencesStore modelAt(Application app, ServerSocket server) throws InterruptedException {
        // Uses the application graph's preferences store, the one the worker reads, rather than a
        // separate instance.
        PreferencesStore store = (PreferencesStore) ((AppGraph) EntryPointLookup.get(app)).preferencesProvider.get();
        // The host and port come from the bound socket; the path is only what serve receives,
        // since serve ignores it.
        String url = "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/ggml.bin";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.edit(
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (editor, k) -> {
                    ((PreferenceEditor) editor).put(Keys.MODEL_URL, url);
                    return kotlin.Unit.INSTANCE;
                }, c));
        return store;
    }

    @Test
    public void workerDownloadsModelFromSettingsAddress() throws Exception {
        // The body is over a megabyte with the four leading bytes set, so a full-size file with
        // the right header can be told from a partial or empty one.
        byte[] model = new byte[1_200_000];
        model[0] = 0x6C; model[1] = 0x6D; model[2] = 0x67; model[3] = 0x67;
        ServerSocket server = serve(model);
        try {
            Application app = RuntimeEnvironment.getApplication();
            modelAt(app, server);
            WhisperModelWorker.start(app);
            // The destination name is fixed and does not come from the URL path.
            File file = new File(app.getFilesDir(), "models/ggml-tarteel-base-q8_0.bin");
            QuranReaderTest.idleUntil(() -> file.length() >= model.length);
            assertEquals(model.length, file.length());
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                // readInt reads big-endian, so reverseBytes turns the four bytes written at
                // indexes 0 to 3 into the little-endian value compared here.
                assertEquals(0x67676D6C, Integer.reverseBytes(in.readInt()));
            }
            // The download goes through a .part file, which must be gone once the final file is in
            // place.
            assertFalse(new File(file.getPath() + ".part").exists());
        } finally {
            server.close();
        }
    }

    /** A download that brings no model fails at once, and Quran settings say so. */
    @Test
    public void failedDownloadShowsInSettings() throws Exception {
        // This body is far shorter and lacks the header the model check looks for.
        ServerSocket server = serve("not a model".getBytes());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The view model's repository is backed by the same store modelAt pointed at the
            // server.
            SettingsViewModel vm = new SettingsViewModel(app, new SettingsRepository(modelAt(app, server)));
            ComposeHost host = ComposeHost.setContent(Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get(),
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                        QuranSettingsScreen.show(vm);
                        return kotlin.Unit.INSTANCE;
                    });
            QuranReaderTest.idleUntil(host, "Download model");
            host.tapText("Download model");
            QuranReaderTest.idleUntil(host, app.getString(R.string.download_failed));
            // A failed download must leave no model file behind.
            assertFalse(new File(app.getFilesDir(), "models/ggml-tarteel-base-q8_0.bin").exists());
        } finally {
            server.close();
        }
    }

    @Test
    public void invalidImportIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picked = new File(app.getCacheDir(), "picked.bin");
        // 1.5 MB of zeros: a large enough file whose content is not a model.
        Files.write(picked.toPath(), new byte[1_500_000]);
        IntState refresh = new IntState(0);
        WhisperModelCoroutine importing = new WhisperModelCoroutine(app, Uri.fromFile(picked), refresh, null, (byte) 0);
        // runBlock runs the import coroutine to its end, so the toast and the counter are set
        // before the asserts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AlarmStateKt.runBlock(importing, c));
        assertEquals(app.getString(R.string.model_invalid), ShadowToast.getTextOfLatestToast());
        // The refresh counter rises from 0 to 1 even though the import was refused.
        assertEquals(1, refresh.g());
        File models = new File(app.getFilesDir(), "models");
        assertFalse(new File(models, "ggml-tarteel-base-q8_0.bin").exists());
        // The models directory is created during the import, but neither the model nor its .part
        // file is left there.
        assertTrue(models.isDirectory() && !new File(models, "ggml-tarteel-base-q8_0.bin.part").exists());
    }
}
