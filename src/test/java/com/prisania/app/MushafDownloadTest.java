/*
 * Runs MushafDownloadWorker against a loopback page server that answers each request with its own
 * path, with most pages already on disk. The test collects WorkManager's info flow for the unique
 * work through StateMachineCollector and stops at the first finished state. It then checks that
 * only missing pages were fetched, that progress passed through an intermediate percent, and that
 * the store is complete, word-box database included.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.work.WorkManager;
import com.prisania.app.quran.mushaf.MushafDownloadWorker;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.MushafPageStore;
import unnamed.ProgressState;
import unnamed.StateMachineCollector;

// The mushaf pages downloaded from a page server (here on loopback) with their progress, as
// the settings screen reads it (StateMachineCollector kind 4 over the work's info).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MushafDownloadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Counts every request the server answers, so refetches of pages already present would show
     * up.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private ServerSocket server;

    @Before
    public void startPageServer() throws Exception {
        // Each response body is the request path as bytes, so a saved page file shows which URL
        // filled it.
        server = ModelInstallTest.serve(path -> {
            requests.incrementAndGet();
            return path.getBytes();
        });
    }

    @After
    public void stopPageServer() throws Exception {
        server.close();
    }

    @Test
    public void downloadsOnlyTheMissingPagesAndReportsProgress() throws Exception {
        MushafPageStore store = new MushafPageStore(context);
        store.pageFile(1).getParentFile().mkdirs();
        // Pages 1 to 600 except 300 get one byte each, leaving page 300 and any pages above 600
        // missing.
        for (int page = 1; page <= 600; page++) {
            if (page != 300) Files.write(store.pageFile(page).toPath(), new byte[]{1});
        }
        assertFalse(store.isComplete());

        // The %03d in the template is filled with the page number, so page 300 becomes
        // /page300.png.
        MushafDownloadWorker.start(context, "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/page%03d.png");
        List<ProgressState> states = Collections.synchronizedList(new ArrayList<>());
        // Records each state and throws once a non-null state is no longer active, ending the
        // collection of a flow that would otherwise keep emitting.
        FlowCollector<Object> screen = (value, c) -> {
            ProgressState state = (ProgressState) value;
            states.add(state);
            if (state != null && !state.active) throw new CancellationException("finished");
            return Unit.INSTANCE;
        };
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWorkFlow(MushafDownloadWorker.NAME).collect(new StateMachineCollector(screen, (byte) 4), c));
        } catch (CancellationException finished) {
            // the download ended
        }
        // The final recorded state is the one that ended the collection.
        ProgressState last = states.get(states.size() - 1);
        assertFalse(last.failed);
        assertTrue(states.stream().anyMatch(s -> s != null && s.active && s.percent > 0f && s.percent < 1f));
        assertTrue(store.isComplete());
        // Five requests in all: the present pages are not fetched again.
        assertEquals(5, requests.get());
        assertEquals("/page604.png", new String(Files.readAllBytes(store.pageFile(604).toPath())));
        // Page 1 keeps its one pre-written byte, showing that present pages were not overwritten.
        assertEquals(1, store.pageFile(1).length());
        assertEquals("/page300.png", new String(Files.readAllBytes(store.pageFile(300).toPath())));
        assertFalse(new File(store.pageFile(300).getPath() + ".part").exists());
        assertTrue(new File(context.getFilesDir(), "mushaf/ayahinfo_1024.db").exists()); // the pages' word boxes came with them
    }
}
