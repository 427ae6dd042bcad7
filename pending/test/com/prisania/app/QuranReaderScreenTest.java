package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.prisania.app.core.db.AppDatabase_Impl;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AyahRepository;
import unnamed.BookmarkList;
import unnamed.CameraScope;
import unnamed.CollectorScope;
import unnamed.ComposeHost;
import unnamed.PreferencesStore;
import unnamed.QuranTab;
import unnamed.Segment;
import unnamed.w41;

/** J19 through ReaderUi (waits in pending/: tapping Bookmark in the sheet does not yet turn it to Remove bookmark). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuranReaderScreenTest {
    public static class Host extends unnamed.BaseActivity {
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** The text database as the app ships it, with Al-Fatihah and the start of Al-Baqarah. */
    @org.junit.Before
    public void installDatabase() {
        File file = app.getDatabasePath("quran.db");
        file.getParentFile().mkdirs();
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE ayahs (id INTEGER PRIMARY KEY, sura INTEGER, aya INTEGER, page INTEGER, juz INTEGER,"
                + " quarter INTEGER, uthmani TEXT, simple TEXT, en TEXT)");
        db.execSQL("CREATE TABLE suras (number INTEGER PRIMARY KEY, name TEXT, latin_name TEXT, ayah_count INTEGER, first_ayah INTEGER)");
        db.execSQL("INSERT INTO ayahs VALUES (1, 1, 1, 1, 1, 1, 'بِسْمِ ٱللَّهِ', 'بسم الله', 'In the name of Allah')");
        db.execSQL("INSERT INTO ayahs VALUES (8, 2, 1, 2, 1, 1, 'الٓمٓ', 'الم', 'Alif, Lam, Mim')");
        db.execSQL("INSERT INTO suras VALUES (1, 'الفاتحة', 'Al-Fatihah', 7, 1)");
        db.execSQL("INSERT INTO suras VALUES (2, 'البقرة', 'Al-Baqarah', 286, 8)");
        db.close();
    }

    private CameraScope reader() {
        AppDatabase_Impl db = new AppDatabase_Impl();
        db.init(app, "reader.db");
        CollectorScope store = new CollectorScope(new PreferencesStore(new w41(new File(app.getFilesDir(), "reader.preferences_pb"))));
        return new CameraScope(app, new AyahRepository(app), db, store, 1, null);
    }

    private AppDatabase_Impl restartedDb() { AppDatabase_Impl db = new AppDatabase_Impl(); db.init(app, "reader.db"); return db; }
    private CollectorScope store() { return new CollectorScope(new PreferencesStore(new w41(new File(app.getFilesDir(), "reader.preferences_pb")))); }

    private static ComposeHost show(Function2<Object, Object, Object> content) {
        Activity activity = Robolectric.buildActivity(Host.class).setup().get();
        return ComposeHost.setContent(activity, content);
    }

    private static void idleUntil(ComposeHost host, String text) throws InterruptedException {
        for (int i = 0; i < 400 && host.findAll(text).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull(text, host.find(text));
    }

    @Test
    public void pageWithTitleBasmalaAndBookmarkSheet() throws Exception {
        CameraScope opened2 = new CameraScope(app, new AyahRepository(app), restartedDb(), store(), 2, 8);
        ComposeHost read = show((c, changed) -> {
            unnamed.ReaderUi.showReaderScreen((unnamed.Action) () -> Unit.INSTANCE, new unnamed.Consumer2() { public Object accept(Object v) { return Unit.INSTANCE; } }, opened2, (unnamed.Composer) c, 1);
            return Unit.INSTANCE;
        });
        idleUntil(read, "سُورَةُ البقرة");
        idleUntil(read, "بِسْمِ ٱللَّهِ ٱلرَّحْمَـٰنِ ٱلرَّحِيمِ");
        read.tapText("الٓمٓ ﴿1﴾");
        idleUntil(read, "Bookmark");
        read.tapText("Bookmark");
        idleUntil(read, "Remove bookmark");
    }
}
