/*
 * Holds the shared test helpers along with the tests of the Quran tab, the reader's playback and
 * reciting. installDatabase writes a small quran.db before each test. reader() builds a
 * ReaderViewModel over that database and a settings file, and readerScreen() composes it in a
 * fresh activity. Every wait goes through idleUntil, which runs the main looper in 25 ms steps so
 * that work done off the main thread can land.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.prisania.app.core.db.AppDatabase_Impl;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AyahRepository;
import unnamed.BookmarkList;
import unnamed.ReaderViewModel;
import unnamed.SettingsRepository;
import unnamed.Keys;
import unnamed.PlaylistState;
import unnamed.PreferenceEditor;
import unnamed.ComposeHost;
import unnamed.PreferencesStore;
import unnamed.QuranTab;
import unnamed.Segment;
import unnamed.w41;

/** The Quran tab lists the suras of the shipped database; a bookmarked ayah is listed again after a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuranReaderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @org.junit.Before
    public void installDatabase() {
        installDatabase(app);
    }

    /** A small text database in the shipped schema, with the first ayah of Al-Fatihah and of Al-Baqarah (QuranReaderScreenTest too). */
    static void installDatabase(Application app) {
        // Ayah ids run through the whole text, so Al-Baqarah's first ayah is id 8 after
        // Al-Fatihah's seven, matching first_ayah in suras.
        File file = app.getDatabasePath("quran.db");
        file.getParentFile().mkdirs();
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
        // Columns are id, sura, aya, page, juz and quarter, then the Uthmani, simple and English
        // texts; addAyah's values must follow this order.
        db.execSQL("CREATE TABLE ayahs (id INTEGER PRIMARY KEY, sura INTEGER, aya INTEGER, page INTEGER, juz INTEGER,"
                + " quarter INTEGER, uthmani TEXT, simple TEXT, en TEXT)");
        db.execSQL("CREATE TABLE suras (number INTEGER PRIMARY KEY, name TEXT, latin_name TEXT, ayah_count INTEGER, first_ayah INTEGER)");
        db.execSQL("INSERT INTO ayahs VALUES (1, 1, 1, 1, 1, 1, 'بِسْمِ ٱللَّهِ', 'بسم الله', 'In the name of Allah')");
        // Al-Baqarah's first ayah is on page 2, while Al-Fatihah's is on page 1.
        db.execSQL("INSERT INTO ayahs VALUES (8, 2, 1, 2, 1, 1, 'الٓمٓ', 'الم', 'Alif, Lam, Mim')");
        db.execSQL("INSERT INTO suras VALUES (1, 'الفاتحة', 'Al-Fatihah', 7, 1)");
        db.execSQL("INSERT INTO suras VALUES (2, 'البقرة', 'Al-Baqarah', 286, 8)");
        db.close();
    }

    /** One more ayah row (its values in the table's column order) in the installed database. */
    static void addAyah(Application app, String values) {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                app.getDatabasePath("quran.db").getPath(), null, 0);
        // values is pasted into the statement as given, parentheses included.
        db.execSQL("INSERT INTO ayahs VALUES " + values);
        db.close();
    }

    /** A reader view model (as after a restart: its own database and settings objects over the same files). */
    static ReaderViewModel reader(Application app, int page, Integer ayah) {
        AppDatabase_Impl db = new AppDatabase_Impl();
        // A new database object is made on every call, so view models share nothing in memory,
        // only files.
        db.init(app, "reader.db");
        SettingsRepository store = new SettingsRepository(new PreferencesStore(new w41(new File(app.getFilesDir(), "reader.preferences_pb"))));
        // page and ayah are handed on as given, and ayah may be null.
        return new ReaderViewModel(app, new AyahRepository(app), db, store, page, ayah);
    }

    static ComposeHost show(Function2<Object, Object, Object> content) {
        // Each call composes into a new Host activity.
        Activity activity = Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get();
        return ComposeHost.setContent(activity, content);
    }

    /** The reader screen over vm, as the quran/read route shows it (QuranReaderScreenTest too). */
    static ComposeHost readerScreen(ReaderViewModel vm) {
        return show((c, changed) -> {
            // Both callbacks only return Unit, so nothing happens when the screen invokes them.
            unnamed.ReaderUi.showReaderScreen((unnamed.Action) () -> Unit.INSTANCE, new unnamed.OneArgFunction() { public Object accept(Object v) { return Unit.INSTANCE; } }, vm, (unnamed.Composer) c, 1);
            return Unit.INSTANCE;
        });
    }

    static void idleUntil(ComposeHost host, String text) {
        idleUntil(host, text, true);
    }

    /** Runs the main looper until a node shows text (or, shown false, until none does). */
    static void idleUntil(ComposeHost host, String text, boolean shown) {
        // With shown true this stops once some node has the text; with false, once none has.
        idleUntil(() -> host.findAll(text).isEmpty() != shown);
        if (shown) assertNotNull(text, host.find(text));
    }

    /** Runs the main looper until done holds (30 s at most), and fails if it never does (every test's wait). */
    static void idleUntil(Callable<Boolean> done) {
        try {
            // 1200 checks with a 25 ms sleep after each give the 30 s limit; the sleep lets
            // background threads progress between looper runs.
            for (int i = 0; i < 1200; i++, Thread.sleep(25)) {
                shadowOf(Looper.getMainLooper()).idle();
                // The looper is idled before every check, so posted work is done before done is
                // asked.
                if (done.call()) return;
            }
        } catch (Exception e) {
            // An exception from done or from the sleep fails the test at once.
            throw new AssertionError(e);
        }
        throw new AssertionError("still not so after 30 s");
    }

    @Test
    @Config(application = PrisaniaApp.class) // the tab's search model comes from the app's view-model factory
    public void surasListedAndABookmarkSurvivesARestart() throws Exception {
        ReaderViewModel vm = reader(app, 1, null);
        int[] opened = new int[2];
        ComposeHost tab = show((c, changed) -> {
            QuranTab.show(vm, (page, ayah) -> {
                opened[0] = page;
                opened[1] = ayah;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        idleUntil(tab, "Al-Fatihah");
        idleUntil(tab, "Al-Baqarah");
        assertEquals(0, tab.find("Al-Baqarah").origin()[0]); // the list pads its bottom only
        tab.tapText("Al-Baqarah");
        // The callback receives the sura's page and the id of its first ayah: 2 and 8 from the
        // installed rows.
        assertEquals(8, opened[1]);
        assertEquals(2, opened[0]);

        // segments is a suspend function, so it is called through runBlocking with the
        // continuation that runBlocking supplies. The first segment of page 2 is Al-Baqarah's
        // first ayah.
        Segment first = (Segment) ((java.util.List<?>) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> vm.segments(2, c))).get(0);
        // The bookmark is toggled on the view model directly, without going through the UI.
        vm.toggleBookmark(first, false);

        // Only the files carry the bookmark over to this view model.
        ReaderViewModel restarted = reader(app, 1, null);
        ComposeHost sheet = show((c, changed) -> {
            BookmarkList.show(restarted, new unnamed.a91(0, null), () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        idleUntil(sheet, "البقرة 1 · 2");
    }

    /** Play: ▶ in the reader queues page 1's ayat in the reciter chosen in settings and goes on to the next when one ends. */
    @Test
    public void playQueuesThePageInTheChosenReciterAndAdvances() throws Exception {
        // Adds id 2, Al-Fatihah's second ayah on page 1, so page 1 has two ayat to queue.
        addAyah(app, "(2, 1, 2, 1, 1, 1, 'ٱلْحَمْدُ لِلَّهِ', 'الحمد لله', 'Praise be to Allah')");
        String base = "https://everyayah.com/data/Husary_128kbps/";
        for (String name : new String[] {"001001.mp3", "001002.mp3"}) {
            // Each URL is registered with a 1000 ms duration, so the shadow player can prepare it
            // and completes it after 1000 ms of looper time.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + name), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        SettingsRepository store = new SettingsRepository(new PreferencesStore(new w41(new File(app.getFilesDir(), "reader.preferences_pb"))));
        // The reciter is stored before reader() runs, so the new view model reads it.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> store.edit((editor, c2) -> {
            ((PreferenceEditor) editor).put(Keys.QURAN_RECITER, "Husary_128kbps");
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) c));
        ReaderViewModel vm = reader(app, 1, null);
        ComposeHost screen = readerScreen(vm);
        idleUntil(screen, "▶");
        screen.tapText("▶");
        idleUntil(screen, "⏸");
        PlaylistState playing = vm.sessionHolder.playlist.state.getValue();
        // Queued by ayah id in page order; each URL is named by the three-digit sura and ayah
        // numbers under the chosen reciter.
        assertEquals(Arrays.asList(1, 2), playing.items.stream().map(a -> a.id).collect(Collectors.toList()));
        assertEquals(Arrays.asList(base + "001001.mp3", base + "001002.mp3"), vm.sessionHolder.controller().queue);
        // Playback starts at the first ayah when none is selected.
        assertEquals(0, playing.index);

        // One clip's length of looper time passes, so the first clip completes and the second
        // plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, vm.sessionHolder.playlist.state.getValue().index);
        assertTrue(vm.sessionHolder.playlist.state.getValue().playing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After the second clip ends, the playlist stops playing and the button turns back to ▶.
        assertFalse(vm.sessionHolder.playlist.state.getValue().playing);
        idleUntil(screen, "▶");
    }

    /** Play from the selected ayah: with 2:2 selected on page 2, ▶ queues the page and starts at 2:2. */
    @Test
    public void playStartsAtTheSelectedAyah() throws Exception {
        // Adds id 9, Al-Baqarah's second ayah on page 2.
        addAyah(app, "(9, 2, 2, 2, 1, 1, 'ذَٰلِكَ ٱلْكِتَٰبُ', 'ذلك الكتاب', 'This is the Book')");
        ReaderViewModel vm = reader(app, 2, null);
        ComposeHost screen = readerScreen(vm);
        idleUntil(screen, "ذَٰلِكَ ٱلْكِتَٰبُ ﴿2﴾");
        // Tapping the text selects the ayah and opens its sheet.
        screen.tapText("ذَٰلِكَ ٱلْكِتَٰبُ ﴿2﴾");
        idleUntil(screen, "Open");
        screen.tapText("▶");
        idleUntil(() -> !vm.sessionHolder.playlist.state.getValue().items.isEmpty());
        PlaylistState playing = vm.sessionHolder.playlist.state.getValue();
        // The whole page is still queued (ids 8 and 9), but the index starts at the selected ayah.
        assertEquals(Arrays.asList(8, 9), playing.items.stream().map(a -> a.id).collect(Collectors.toList()));
        assertEquals(1, playing.index);
    }

    /** From the reader: "Start reciting" first asks for the microphone; once it is granted a hifz session starts. */
    @Test
    public void recitingAsksForTheMicrophoneThenStartsASession() throws Exception {
        ReaderViewModel vm = reader(app, 1, null);
        ComposeHost screen = readerScreen(vm);
        idleUntil(screen, "Start reciting");
        screen.tapText("Start reciting");
        Activity activity = (Activity) screen.getContext();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(android.Manifest.permission.RECORD_AUDIO), Arrays.asList(asked.requestedPermissions));
        // No session exists while the permission is still pending.
        assertEquals(null, vm.sessionFlow.getValue());
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Robolectric does not deliver a result itself, so the grant is passed to the activity by
        // hand.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        // A PracticeSession appears in sessionFlow once the grant has been handled.
        idleUntil(() -> vm.sessionFlow.getValue() instanceof unnamed.PracticeSession);
    }
}
