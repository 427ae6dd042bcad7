package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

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

import unnamed.AppSettings;
import unnamed.CollectorScope;
import unnamed.ComposeHost;
import unnamed.PreferencesStore;
import unnamed.QuranSettingsScreen;
import unnamed.SettingsViewModel;
import unnamed.h83;
import unnamed.w41;

/** J22: quran_settings changes the reciter and font scale, and its download button fetches the pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuranSettingsTest {
    private static AppSettings settingsOf(CollectorScope scope) throws InterruptedException {
        return (AppSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.first(scope.getSettings(), c));
    }

    private static void idleUntil(ComposeHost host, String text) throws InterruptedException {
        for (int i = 0; i < 600 && host.findAll(text).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(text, host.find(text));
    }

    @Test
    public void reciterFontScaleAndPageDownload() throws Exception {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread serving = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket s = server.accept(); OutputStream out = s.getOutputStream()) {
                    new java.io.BufferedReader(new java.io.InputStreamReader(s.getInputStream())).readLine();
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 3\r\nConnection: close\r\n\r\nPNG".getBytes());
                } catch (IOException e) {
                    break;
                }
            }
        });
        serving.setDaemon(true);
        serving.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            File file = new File(app.getFilesDir(), "quran_settings.preferences_pb");
            SettingsViewModel vm = new SettingsViewModel(app, new CollectorScope(new PreferencesStore(new w41(file))));
            vm.setMushafBaseUrl("http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ComposeHost host = ComposeHost.setContent(activity, (Function2<Object, Object, Object>) (composer, changed) -> {
                QuranSettingsScreen.show(new h83(), vm);
                return Unit.INSTANCE;
            });
            idleUntil(host, "Streaming");

            host.tapText("Mishary Rashid Alafasy");
            shadowOf(Looper.getMainLooper()).idle();
            host.tapText("Mahmoud Khalil Al-Husary");
            vm.setFontScale(1.4f);
            idleUntil(host, "Mahmoud Khalil Al-Husary");

            host.tapText("Download pages");
            idleUntil(host, "Downloaded");
            assertTrue(vm.pageStore.pageFile(604).exists());

            AppSettings reopened = settingsOf(new CollectorScope(new PreferencesStore(new w41(file))));
            assertEquals("Husary_128kbps", reopened.quranReciter);
            assertEquals(1.4f, reopened.quranFontScale, 1e-6f);
        } finally {
            server.close();
        }
    }
}
