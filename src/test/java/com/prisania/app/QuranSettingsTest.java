/*
 * Three Robolectric tests on the Quran settings screen, each building a SettingsViewModel over a
 * preferences file in the app's files directory and showing QuranSettingsScreen through show.
 * settingsOf reads the first AppSettings a repository emits, so a repository opened anew on the
 * same file shows what was persisted. The download test points the view model's mushaf base URL at
 * a local server socket from ModelInstallTest.serve. The import test answers the document picker
 * through the shadow activity. The self-test test relies on the native library being absent under
 * Robolectric.
 */
package com.prisania.app;

import static com.prisania.app.QuranReaderTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.SettingsRepository;
import unnamed.ComposeHost;
import unnamed.PreferencesStore;
import unnamed.QuranSettingsScreen;
import unnamed.SettingsViewModel;
import unnamed.w41;

/** quran_settings changes the reciter and font scale, and its download button fetches the pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuranSettingsTest {
    /**
     * Blocks the test thread until the settings flow emits once and returns only that first value;
     * later emissions are ignored.
     */
    private static AppSettings settingsOf(SettingsRepository repository) throws InterruptedException {
        return (AppSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.first(repository.getSettings(), c));
    }

    /**
     * setContent takes the content as a two-argument function of composer and change flags; both
     * arguments go unused, as the screen is shown from the view model alone.
     */
    private static ComposeHost show(Activity activity, SettingsViewModel vm) {
        return ComposeHost.setContent(activity, (Function2<Object, Object, Object>) (composer, changed) -> {
            QuranSettingsScreen.show(vm);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void reciterFontScaleAndPageDownload() throws Exception {
        // The server replies with these bytes, so every downloaded page has a small known body;
        // the finally block closes it even when an assertion fails.
        ServerSocket server = ModelInstallTest.serve("PNG".getBytes());
        try {
            Application app = RuntimeEnvironment.getApplication();
            File file = new File(app.getFilesDir(), "quran_settings.preferences_pb");
            SettingsViewModel vm = new SettingsViewModel(app, new SettingsRepository(new PreferencesStore(new w41(file))));
            // Built from the socket's own address and port, with a trailing slash, so page
            // requests go to the local server and not the network.
            vm.setMushafBaseUrl("http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/");
            ComposeHost host = show(Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get(), vm);
            // "Streaming" appears once the screen has composed with its settings loaded.
            idleUntil(host, "Streaming");

            host.tapText("Mishary Rashid Alafasy");
            // Idling between the two taps lets the first selection be processed before the second
            // is made.
            shadowOf(Looper.getMainLooper()).idle();
            host.tapText("Mahmoud Khalil Al-Husary");
            // The font scale is set on the view model directly, not through the screen.
            vm.setFontScale(1.4f);
            idleUntil(host, "Mahmoud Khalil Al-Husary");

            host.tapText("Download pages");
            idleUntil(host, "Downloaded");
            // 604 is the last page (QuranTextTest finds the last ayah, 6236, on it), so its file
            // existing shows the download reached the end.
            assertTrue(vm.pageStore.pageFile(604).exists());

            // A new store and repository on the same file read what was written to disk, not the
            // first view model's in-memory state.
            AppSettings reopened = settingsOf(new SettingsRepository(new PreferencesStore(new w41(file))));
            // The name tapped on screen is stored as the reciter id "Husary_128kbps".
            assertEquals("Husary_128kbps", reopened.quranReciter);
            assertEquals(1.4f, reopened.quranFontScale, 1e-6f);
        } finally {
            server.close();
        }
    }

    /** Import model picks a document; a GGML file of over 1 MB is installed and the status follows. */
    @Test
    public void importButtonInstallsPickedModel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picked = new File(app.getCacheDir(), "picked.bin");
        // 1_200_000 bytes is just over the 1 MB the test describes, with the first four bytes set
        // for the GGML file it imports and the rest zero.
        byte[] model = new byte[1_200_000];
        model[0] = 0x6C; model[1] = 0x6D; model[2] = 0x67; model[3] = 0x67;
        Files.write(picked.toPath(), model);
        SettingsViewModel vm = new SettingsViewModel(app, new SettingsRepository(new PreferencesStore(
                new w41(new File(app.getFilesDir(), "quran_settings.preferences_pb")))));
        Activity activity = Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get();
        ComposeHost host = show(activity, vm);
        idleUntil(host, "Not installed");

        host.tapText("Import model");
        // The tap starts an activity for result, and the shadow records it so the test can check
        // its action and then answer it.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        // Answers as a picker would: RESULT_OK with a file URI for the prepared file.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idleUntil(host, "Installed");
        assertEquals(app.getString(R.string.model_imported), ShadowToast.getTextOfLatestToast());
        // Equal lengths show the whole picked file was copied to the model path.
        assertEquals(model.length, new File(app.getFilesDir(), "models/ggml-tarteel-base-q8_0.bin").length());
    }

    /** With a model installed, Run test runs the self-test, whose returned line (here: no native library) is the status. */
    @Test
    public void runTestShowsTheSelfTestStatus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File model = new File(app.getFilesDir(), "models/ggml-tarteel-base-q8_0.bin");
        // Writes a zero-filled model of 1_200_000 bytes straight to the install path, so the
        // screen finds a model installed and offers "Run test".
        model.getParentFile().mkdirs();
        Files.write(model.toPath(), new byte[1_200_000]);
        SettingsViewModel vm = new SettingsViewModel(app, new SettingsRepository(new PreferencesStore(
                new w41(new File(app.getFilesDir(), "quran_settings.preferences_pb")))));
        ComposeHost host = show(Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get(), vm);
        idleUntil(host, "Run test");
        host.tapText("Run test");
        // Without the native library, the self-test returns this line, and the screen shows it as
        // the status; WhisperSelfTestTest checks the same return.
        idleUntil(host, "native library not loaded");
    }
}
