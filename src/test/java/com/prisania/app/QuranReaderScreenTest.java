/*
 * Exercises the reader screen from QuranReaderTest.readerScreen over view models from
 * QuranReaderTest.reader, against the small database installed before each test. Every reader()
 * call makes new database and settings objects over the same files, so a second view model stands
 * for the app after a restart. The page-mode tests also install the cell data and put a page image
 * where MushafPageStore looks for page 1. They then draw the composed tree onto a counting Canvas,
 * and missing pages are fetched from a local server whose base URL is stored in the reader's
 * settings.
 */
package com.prisania.app;

import static com.prisania.app.QuranReaderTest.idleUntil;
import static com.prisania.app.QuranReaderTest.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppFiles;
import unnamed.ReaderViewModel;
import unnamed.CellSegment;
import unnamed.SettingsRepository;
import unnamed.ComposeHost;
import unnamed.MushafPageStore;
import unnamed.PreferenceEditor;
import unnamed.PreferencesStore;
import unnamed.QuranKeys;
import unnamed.w41;

/**
 * Through ReaderUi: an ayah bookmarked from its sheet is listed; after a restart the reader opens
 * without a page at the last one read, still knows the bookmark, and removing it clears sheet and list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuranReaderScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @org.junit.Before
    public void installDatabase() {
        QuranReaderTest.installDatabase(app);
    }

    @Test
    public void bookmarkSurvivesARestartAtTheLastReadPageAndIsRemoved() throws Exception {
        // Opens page 2 at ayah id 8, the first ayah of Al-Baqarah in the installed rows.
        ComposeHost read = QuranReaderTest.readerScreen(reader(app, 2, 8));
        idleUntil(read, "سُورَةُ البقرة");
        idleUntil(read, "بِسْمِ ٱللَّهِ ٱلرَّحْمَـٰنِ ٱلرَّحِيمِ");
        // Tapping the ayah's text opens its sheet, which is recognised by its Open action.
        read.tapText("الٓمٓ ﴿1﴾");
        idleUntil(read, "Open");
        read.tapText("Bookmark");
        idleUntil(read, "Remove bookmark");
        read.tapText("Bookmarks");
        idleUntil(read, "البقرة 1 · 2");

        // With page 0 and no ayah, the reader falls back to the last page read, which is 2, and
        // shows it in the title.
        ComposeHost restarted = QuranReaderTest.readerScreen(reader(app, 0, null));
        idleUntil(restarted, "البقرة · Al-Baqarah · 2");
        restarted.tapText("Bookmarks");
        idleUntil(restarted, "البقرة 1 · 2");
        restarted.tapText("الٓمٓ ﴿1﴾");
        idleUntil(restarted, "Remove bookmark");
        restarted.tapText("Remove bookmark");
        // With shown false, each wait lasts until the text is gone: first the sheet's action, then
        // the list entry.
        idleUntil(restarted, "Remove bookmark", false);
        idleUntil(restarted, "البقرة 1 · 2", false);
    }

    /** Keeps the page images and the accent (ayah highlight) rectangles drawn on it. */
    static class Page extends Canvas {
        int images;
        int highlighted;

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
            // Only this drawBitmap overload is counted.
            images++;
        }

        @Override
        public void drawRect(RectF rect, Paint paint) {
            // Compares only the red, green and blue bytes of the colour, ignoring alpha.
            if ((paint.getColor() & 0xffffff) == 0xc9a227) highlighted++;
        }
    }

    private static Page drawn(ComposeHost host, int images) {
        Page[] page = {null};
        idleUntil(() -> {
            // A fresh Page is used for each poll, so counts never add up across passes.
            page[0] = new Page();
            host.dump();
            host.root.draw(page[0]);
            // Polls until at least images bitmaps are drawn in one pass; the Page from that pass
            // is returned.
            return page[0].images >= images;
        });
        return page[0];
    }

    /** Stores a setting where reader() reads its settings. */
    private void put(Object key, Object value) throws InterruptedException {
        // Opens the same file that reader() opens, so a value written here is read by the next
        // view model.
        SettingsRepository store = new SettingsRepository(new PreferencesStore(new w41(new File(app.getFilesDir(), "reader.preferences_pb"))));
        // runBlocking returns only after the edit is written, so it is done before any reader is
        // built.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.edit((Function2<Object, Object, Object>) (editor, cc) -> {
            ((PreferenceEditor) editor).put((androidx.datastore.preferences.core.Preferences.Key<?>) key, value);
            return Unit.INSTANCE;
        }, c));
    }

    /** Stores a small image as page 1's download; returns its bytes. */
    private byte[] storePage1() throws java.io.IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a 4 by 6 ARGB bitmap as PNG at quality 100.
        Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File page1 = new MushafPageStore(app).pageFile(1);
        // The page directory may not exist yet.
        page1.getParentFile().mkdirs();
        Files.write(page1.toPath(), png.toByteArray());
        return png.toByteArray();
    }

    /** With pages at hand the top bar switches the reader to text, stored as mushafMode off, and back to pages. */
    @Test
    public void topBarSwitchesBetweenPagesAndText() throws Exception {
        new AppFiles(app).installCells();
        storePage1();
        ReaderViewModel vm = reader(app, 1, null);
        ComposeHost read = QuranReaderTest.readerScreen(vm);
        idleUntil(read, "Text");
        // A Canvas node in the dump marks page mode; text mode has none.
        assertTrue(read.dump(), read.dump().contains("Canvas"));
        read.tapText("Text");
        idleUntil(read, "بِسْمِ ٱللَّهِ ﴿1﴾");
        assertFalse(read.dump(), read.dump().contains("Canvas"));
        assertFalse(vm.settingsFlow.getValue().mushafMode);
        read.tapText("Pages");
        idleUntil(read, "بِسْمِ ٱللَّهِ ﴿1﴾", false);
        assertTrue(read.dump(), read.dump().contains("Canvas"));
    }

    /** mushafMode (on by default) with the page database installed: pages, not text (without it, text). */
    @Test
    public void mushafModeShowsADownloadedPageWithItsCellsAndFetchesAMissingOne() throws Exception {
        new AppFiles(app).installCells();
        byte[] image = storePage1();
        List<String> asked = new CopyOnWriteArrayList<>();
        // Answers every request with page 1's image and records each requested path.
        ServerSocket server = ModelInstallTest.serve(path -> {
            asked.add(path);
            return image;
        });
        try {
            String base = "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/width_1024/";
            // Stored before the reader is built, so its page fetches go to the local server.
            put(QuranKeys.MUSHAF_BASE_URL, base);

            ComposeHost read = QuranReaderTest.readerScreen(reader(app, 1, 1)); // mushafMode is on by default
            Page page = drawn(read, 1);
            assertTrue(read.dump(), read.dump().contains("Canvas"));
            assertEquals(1, page.images);
            assertEquals(4, page.highlighted); // the four word cells of ayah 1:1, the scroll target
            assertTrue(read.findAll("بِسْمِ ٱللَّهِ ﴿1﴾").isEmpty()); // no text
            assertTrue(asked.isEmpty()); // page 1 came from its file

            // A tap beside the words opens nothing; one on the centre of ayah 1:1's third word opens that ayah's sheet.
            Matcher box = Pattern.compile("Canvas \\[(\\d+),(\\d+)\\]\\[(\\d+),").matcher(read.dump());
            // The regex takes the Canvas node's left, top and right bounds from the dump.
            assertTrue(read.dump(), box.find());
            int left = Integer.parseInt(box.group(1)), top = Integer.parseInt(box.group(2));
            // Cell coordinates are on a page 1024 units wide, so the drawn width divided by 1024
            // maps them to screen pixels; for a Canvas spanning 0 to 411 the scale is about 0.401.
            float scale = (Integer.parseInt(box.group(3)) - left) / 1024f;
            assertTrue(read.tap(left + 1, top + 1));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(read.findAll("Open").isEmpty());
            CellSegment word = new AppFiles(app).cells(1).stream().filter(s -> s.surah == 1 && s.ayah == 1 && s.word == 3).findFirst().get();
            // Taps the centre of the word's cell, scaled and shifted by the Canvas origin.
            assertTrue(read.tap(left + (word.left + word.right) / 2 * scale, top + (word.top + word.bottom) / 2 * scale));
            idleUntil(read, "Open");
            // The sheet names the sura and ayah of the tapped word.
            idleUntil(read, "الفاتحة 1");

            // › moves to page 2, which has no stored file, so it must come from the server.
            read.tapText("›");
            assertEquals(1, drawn(read, 1).images);
            // Exactly one request is made, for page 2 under the stored base path, and page 1 is
            // never requested.
            assertEquals(List.of("/width_1024/page002.png"), asked);
        } finally {
            // The server is closed even when an assertion fails.
            server.close();
        }
    }
}
