/*
 * These tests drive hifz practice in Robolectric, either through the app's navigation host or
 * through the reader's view model. A recognition service is registered so that a shadowed
 * SpeechRecognizer gets created, and recognised text is pushed into it with triggerOnResults.
 * Outcomes are read back as screen texts, and the stored attempt is read with raw SQL on the app's
 * database. The download test serves page bytes from a local socket server, holding every response
 * on a latch until the progress indicator has been seen.
 */
package com.prisania.app;

import static com.prisania.app.QuranReaderTest.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import com.prisania.app.core.db.AppDatabase;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import unnamed.AppGraph;
import unnamed.AppNavGraph;
import unnamed.ReaderViewModel;
import unnamed.ComposeHost;
import unnamed.Destinations;
import unnamed.SettingsRepository;
import unnamed.EntryPointLookup;
import unnamed.MushafPageStore;
import unnamed.NavHosts;
import unnamed.SettingsViewModel;
import unnamed.PracticeSession;
import unnamed.m32;
import unnamed.yn3;

/**
 * hifz/session over Al-Fatihah's first ayah listens through Android's recogniser (no
 * native Whisper here), marks the spoken words, counts the results and stores the attempt.
 */
@RunWith(RobolectricTestRunner.class)
public class HifzSessionFlowTest {
    @Test
    public void spokenAyahIsMarkedCountedAndStored() throws Exception {
        Activity activity = Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get();
        new unnamed.AppFiles(activity).installCells(); // as the page download does
        // Without a resolvable recognition service the screen would have no recogniser to create.
        offerRecognizer(activity);

        yn3 nav = new yn3();
        ComposeHost screen = ComposeHost.setContent(activity, (m32) (c, changed) -> {
            NavHosts.host(nav, Destinations.Home.route, null, new AppNavGraph(nav, (byte) 3), (unnamed.ComposerScope) c, 0);
            return Unit.INSTANCE;
        });
        yn3.a(nav, "hifz/session/1/1/false"); // as the setup's recite button opens it
        idleUntil(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null); // the ayah loads off the main thread
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        show(screen).find("1:1");

        Bundle results = new Bundle();
        // As the assertions below show, this phrase leaves words 1 and 4 correct and word 2 wrong.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("بسم ربنا الرحمن الرحيم")));
        shadowOf(recognizer).triggerOnResults(results);
        show(screen).find("1:1:1 CORRECT");
        screen.find("1:1:2 WRONG");
        screen.find("1:1:4 CORRECT");
        screen.find("Correct: 3");
        screen.find("Mistakes: 1");
        screen.find("Hints: 0");

        AppDatabase database = (AppDatabase) ((AppGraph) EntryPointLookup.get(activity.getApplication())).databaseProvider.get();
        // A one-element array lets the polling lambda hand its row back out.
        long[][] row = {null};
        // The attempt is written off the main thread, so the test polls. The query returns null
        // while no row exists, which keeps idleUntil waiting.
        idleUntil(() -> (row[0] = (long[]) database.run(true, false, db -> { // stored in the background after the summary
            try (Cursor c = db.rawQuery("SELECT a.fromId, a.toId, a.correctCount, a.wrongCount, s.failedCount"
                    + " FROM hifz_attempts a, ayah_stats s WHERE s.id = 1", null)) {
                return c.moveToFirst() ? new long[]{c.getLong(0), c.getLong(1), c.getLong(2), c.getLong(3), c.getLong(4)} : null;
            }
        })) != null);
        // Expected values: the attempt spans ayah 1 to 1 with 3 correct and 1 wrong, and ayah 1's
        // stats record 1 failure.
        assertArrayEquals(new long[]{1, 1, 3, 1, 1}, row[0]);
    }

    /** Without the page database the screen offers the page download; its end opens the session. */
    @Test
    public void downloadButtonFetchesThePagesAndTheSessionStarts() throws Exception {
        Activity activity = Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get();
        MushafPageStore store = new MushafPageStore(activity);
        store.pageFile(1).getParentFile().mkdirs();
        // Pages 2 to 604 are pre-written as one-byte files, so page 1 and the page database are
        // what the screen lacks.
        for (int page = 2; page <= 604; page++) Files.write(store.pageFile(page).toPath(), new byte[]{1});
        CountDownLatch seen = new CountDownLatch(1);
        // Every request gets the same PNG bytes, but only after the latch opens or 20 seconds
        // pass.
        ServerSocket server = ModelInstallTest.serve(path -> {
            try {
                seen.await(20, TimeUnit.SECONDS); // held until the dialog was seen
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return "PNG".getBytes();
        });
        try {
            SettingsRepository settings = (SettingsRepository) ((AppGraph) EntryPointLookup.get(activity.getApplication())).settingsRepositoryProvider.get();
            // Points the Mushaf base URL at the local server. The returned Job is awaited so the
            // setting is stored before the screen opens.
            Job saved = new SettingsViewModel(activity.getApplication(), settings)
                    .setMushafBaseUrl("http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/");
            idleUntil(saved::isCompleted);
            yn3 nav = new yn3();
            ComposeHost screen = ComposeHost.setContent(activity, (m32) (c, changed) -> {
                NavHosts.host(nav, Destinations.Home.route, null, new AppNavGraph(nav, (byte) 3), (unnamed.ComposerScope) c, 0);
                return Unit.INSTANCE;
            });
            yn3.a(nav, "hifz/session/1/1/false");
            show(screen).find(activity.getString(R.string.hifz_pages_needed));

            screen.tapText("Download pages");
            // The server is still holding its responses, so the progress state must be visible
            // before the latch is released.
            idleUntil(screen, "Progress");
            seen.countDown();
            // The session shows the ayah reference once the download ends, and the checks below
            // confirm the download UI has gone and the files are in place.
            idleUntil(screen, "1:1");
            assertTrue(screen.findAll("Download pages").isEmpty());
            assertTrue(screen.findAll("Progress").isEmpty());
            assertTrue(new File(activity.getFilesDir(), "mushaf/ayahinfo_1024.db").exists());
            assertTrue(store.isComplete());
        } finally {
            // The server is closed even when an assertion fails.
            server.close();
        }
    }

    /**
     * From the reader: during a session the sheet's › hints the next word (an attempt counted); a
     * summed-up session shows its header, whose Reset starts it over.
     */
    @Test
    public void readerSessionGivesHintsAndResets() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        offerRecognizer(app);
        // Grants RECORD_AUDIO to the test application before reciting starts.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        QuranReaderTest.installDatabase(app); // page 1 holds 1:1 only
        ReaderViewModel vm = QuranReaderTest.reader(app, 1, null);
        ComposeHost screen = QuranReaderTest.readerScreen(vm);
        idleUntil(screen, "Start reciting");
        screen.tapText("Start reciting");
        idleUntil(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // The session is read from the view model so its state can be checked directly, alongside
        // the screen.
        PracticeSession session = (PracticeSession) vm.sessionFlow.getValue();

        screen.tapText("›");
        show(screen);
        // One tap on › counts as one attempt and hints word index 0.
        assertEquals(1, session.getUiState().getValue().attempts);
        assertEquals(Integer.valueOf(0), session.uiStateFlow.getValue().hintedIndex);

        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("بسم الله")));
        shadowOf(recognizer).triggerOnResults(results);
        // Two recognised words against the two-word expectation give the full-score summary.
        idleUntil(screen, "100% (2 / 2)");
        screen.tapText("Reset");
        // Waits until "Reset" is no longer shown, meaning the summed-up header has gone.
        idleUntil(screen, "Reset", false);
        // After the reset the attempts are back to 0 and the summary is cleared.
        assertEquals(0, session.getUiState().getValue().attempts);
        assertEquals(null, session.getUiState().getValue().summary);
    }

    private static void offerRecognizer(android.content.Context context) {
        // Registers a service that answers the recognition service intent in the shadow package
        // manager, so the system reports a recogniser as available.
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.speech";
        service.serviceInfo.name = "Recognizer";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);
    }

    private static ComposeHost show(ComposeHost screen) {
        // Idles the main looper and returns the same host, so a lookup can be chained onto it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
