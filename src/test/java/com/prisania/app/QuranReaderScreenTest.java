package com.prisania.app;

import static com.prisania.app.QuranReaderTest.idleUntil;
import static com.prisania.app.QuranReaderTest.reader;

import android.app.Application;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CameraScope;
import unnamed.ComposeHost;

/**
 * J19 through ReaderUi: an ayah bookmarked from its sheet is listed; after a restart the reader opens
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

    private static ComposeHost readerScreen(CameraScope vm) {
        return QuranReaderTest.show((c, changed) -> {
            unnamed.ReaderUi.showReaderScreen((unnamed.Action) () -> Unit.INSTANCE, new unnamed.Consumer2() { public Object accept(Object v) { return Unit.INSTANCE; } }, vm, (unnamed.Composer) c, 1);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void bookmarkSurvivesARestartAtTheLastReadPageAndIsRemoved() throws Exception {
        ComposeHost read = readerScreen(reader(app, 2, 8));
        idleUntil(read, "سُورَةُ البقرة");
        idleUntil(read, "بِسْمِ ٱللَّهِ ٱلرَّحْمَـٰنِ ٱلرَّحِيمِ");
        read.tapText("الٓمٓ ﴿1﴾");
        idleUntil(read, "Open");
        read.tapText("Bookmark");
        idleUntil(read, "Remove bookmark");
        read.tapText("Bookmarks");
        idleUntil(read, "البقرة 1 · 2");

        ComposeHost restarted = readerScreen(reader(app, 0, null));
        idleUntil(restarted, "البقرة · Al-Baqarah · 2");
        restarted.tapText("Bookmarks");
        idleUntil(restarted, "البقرة 1 · 2");
        restarted.tapText("الٓمٓ ﴿1﴾");
        idleUntil(restarted, "Remove bookmark");
        restarted.tapText("Remove bookmark");
        idleUntil(restarted, "Remove bookmark", false);
        idleUntil(restarted, "البقرة 1 · 2", false);
    }
}
