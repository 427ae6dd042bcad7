/*
 * These Robolectric tests drive the calendar screen through a Compose host and its view model,
 * reading the screen back as a text dump and as a tree searched through each node's kids. The
 * preferences store is built once per test in open(). start() can then be called again to rebuild
 * the database, view model and activity while keeping stored settings and events, which acts as a
 * restart. Grid cells are found by their first two child texts, the Gregorian and Hijri day
 * numbers. Their colours are read by drawing their Draw elements into a Canvas that records paint
 * colours.
 */
package com.prisania.app;

import static com.prisania.app.QuranReaderTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.datastore.preferences.core.Preferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;

import com.prisania.app.core.db.AppDatabase_Impl;

import java.io.File;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppGraph;
import unnamed.CalendarComposablesKt;
import unnamed.CalendarUiState;
import unnamed.CalendarViewModel;
import unnamed.SettingsRepository;
import unnamed.ComposeHost;
import unnamed.Keys;
import unnamed.ModEl;
import unnamed.NodeDrawer;
import unnamed.PrayerAlarmScheduler;
import unnamed.PreferenceEditor;
import unnamed.PreferencesStore;
import unnamed.w41;
import unnamed.yt2;

/**
 * The calendar opens on today's month with Gregorian and Hijri day numbers; Eid and Ramadan
 * days carry their occasions; arrows and Today move the month; an event added through the dialog
 * is listed, edited, kept across a restart and deleted; the Hijri offset shifts the Hijri numbers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PrisaniaApp.class, qualifiers = "w411dp-h891dp")
public class CalendarTest {
    /**
     * Replaced on each start() and closed by close(), so the restart step closes the old one
     * itself before calling start() again.
     */
    private AppDatabase_Impl db;
    private PreferencesStore store;
    private CalendarViewModel vm;
    private ComposeHost host;

    @Before
    public void open() {
        // The preferences file lives under the app's files directory and the store built here
        // outlives any later start(), so settings carry across a restart.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/settings.preferences_pb");
        store = new PreferencesStore(new w41(file));
        start();
    }

    @After
    public void close() {
        // Closes only the database from the most recent start().
        db.close();
    }

    /** Opens the database and an activity showing the calendar with a new view model. */
    private void start() {
        db = new AppDatabase_Impl();
        // The fixed name lets a second start() open the same stored events, which the restart
        // check in the first test relies on.
        db.init(RuntimeEnvironment.getApplication(), "calendar.db");
        // The reminder scheduler comes from the application's generated component rather than
        // being built here, so the view model gets the app's own instance.
        PrayerAlarmScheduler reminders = (PrayerAlarmScheduler)
                ((AppGraph) ((PrisaniaApp) RuntimeEnvironment.getApplication()).generatedComponent()).prayerSchedulerProvider.get();
        vm = new CalendarViewModel(db.eventDao(), new SettingsRepository(store), reminders);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The content lambda ignores both of its arguments, and the screen's back callback does
        // nothing.
        host = ComposeHost.setContent(activity, (Function2<Object, Object, Object>) (c, changed) -> {
            CalendarComposablesKt.ShowCalendarScreen(() -> Unit.INSTANCE, vm);
            return Unit.INSTANCE;
        });
        // Blocks until the view model has published a first state, so state() and the cell lookups
        // never see a null state right after start().
        idleUntil(() -> vm.getState().getValue() != null);
    }

    private CalendarUiState state() {
        return vm.getState().getValue();
    }

    private boolean shows(String text) {
        // The text is wrapped in quotes so only an exact text matches: "\"Visit\"" is not found
        // inside "\"Family visit\"" because the quote there comes before "Family".
        return host.dump().contains("\"" + text + "\"");
    }

    /** The grid cell showing Gregorian day g over Hijri day h. */
    private yt2 cell(int g, int h) {
        yt2 found = cell(host.root, String.valueOf(g), String.valueOf(h));
        // On a miss the assertion message carries the whole dump, so a failing lookup shows what
        // the grid did hold.
        if (found == null) throw new AssertionError("no cell " + g + "/" + h + " in\n" + host.dump());
        return found;
    }

    private static yt2 cell(yt2 n, String g, String h) {
        // Depth-first, pre-order search that returns the first match. A node matches when it has
        // at least two children whose first reads g and whose second reads h; any further children
        // are ignored.
        if (n.kids.size() >= 2 && g.equals(n.kids.get(0).text()) && h.equals(n.kids.get(1).text())) return n;
        for (yt2 k : n.kids) {
            yt2 f = cell(k, g, h);
            if (f != null) return f;
        }
        return null;
    }

    private void setHijriOffset(int days) throws InterruptedException {
        set(Keys.HIJRI_OFFSET, days);
    }

    private void set(Preferences.Key key, Object value) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.edit((Function2<Object, Object, Object>) (editor, k) -> {
            ((PreferenceEditor) editor).put(key, value);
            return Unit.INSTANCE;
        }, (Continuation) c));
    }

    /** The colours a node and its children draw (backgrounds, borders). */
    private static Set<Integer> colours(yt2 n) {
        // Only drawRect and drawRoundRect are overridden, so colours from other draw calls, such
        // as text, are not collected.
        Set<Integer> out = new HashSet<>();
        Canvas canvas = new Canvas() {
            @Override public void drawRect(RectF r, Paint p) { out.add(p.getColor()); }
            @Override public void drawRoundRect(RectF r, float rx, float ry, Paint p) { out.add(p.getColor()); }
        };
        // Each Draw element paints into a 10 by 10 box at the origin; the size does not matter
        // because only paint colours are recorded. The recursion then adds the colours of all
        // descendants.
        for (ModEl.Draw d : n.elements(ModEl.Draw.class)) d.draw(canvas, 0, 0, 10, 10);
        for (yt2 k : n.kids) out.addAll(colours(k));
        return out;
    }

    private static int hijriDay(LocalDate date) {
        // Converts through the JDK's Hijrah chronology and takes its day of month, which the test
        // uses as the expected Hijri number in a cell.
        return HijrahDate.from(date).get(ChronoField.DAY_OF_MONTH);
    }

    private static LocalDate nextHijri(int month, int day) {
        HijrahDate now = HijrahDate.now();
        // Builds the given Hijri month and day in the current Hijri year. If that date is already
        // past, it moves one Hijri year ahead; today itself counts, because isBefore is false for
        // an equal date. For example, on 15 Shawwal a request for 1 Shawwal gives next year's 1
        // Shawwal.
        HijrahDate h = HijrahDate.of(now.get(ChronoField.YEAR), month, day);
        return LocalDate.from(h.isBefore(now) ? h.plus(1, ChronoUnit.YEARS) : h);
    }

    /** The n-th icon of this name, in tree order. */
    private yt2 icon(String name, int n) {
        return icon(host, name, n);
    }

    static yt2 icon(ComposeHost host, String name, int n) {
        List<yt2> out = new ArrayList<>();
        // Lays the host out first so the search sees the tree after the latest recomposition.
        // out.get(n) throws when fewer than n + 1 icons match.
        host.layoutNow();
        icons(host.root, "Icon \"" + name + "\"", out);
        return out.get(n);
    }

    private static void icons(yt2 n, String words, List<yt2> out) {
        // A node counts as an icon only when its policy is a NodeDrawer whose description is
        // exactly Icon "name", quotes included.
        if (n.policy instanceof NodeDrawer && ((NodeDrawer) n.policy).describe().equals(words)) out.add(n);
        for (yt2 k : n.kids) icons(k, words, out);
    }

    private void tap(yt2 node) {
        // Fails the test if the host did not deliver the tap, then idles the main looper so the
        // resulting state change and recomposition have run before the next check.
        assertTrue(host.tap(node));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String monthTitle(YearMonth m) {
        // The pattern gives the full month name and a four-digit year in the default locale, the
        // form expected in the screen title.
        return m.atDay(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()));
    }

    @Test
    public void monthOccasionsAndEventsThroughTheScreen() throws Exception {
        LocalDate today = LocalDate.now();
        assertTrue(shows(monthTitle(YearMonth.now())));
        // The lookup itself is the assertion: it throws if today's cell with today's Hijri day is
        // missing.
        cell(today.getDayOfMonth(), hijriDay(today));

        // One tap forward, two back and the DateRange icon checks that the arrows move by one
        // month each and that this icon returns to the current month.
        tap(icon("AutoMirrored.Filled.KeyboardArrowRight", 0));
        assertTrue(shows(monthTitle(YearMonth.now().plusMonths(1))));
        tap(icon("AutoMirrored.Filled.KeyboardArrowLeft", 0));
        tap(icon("AutoMirrored.Filled.KeyboardArrowLeft", 0));
        assertTrue(shows(monthTitle(YearMonth.now().minusMonths(1))));
        tap(icon("Filled.DateRange", 0));
        assertTrue(shows(monthTitle(YearMonth.now())));

        // Eid al-Fitr (1 Shawwal) is gold and lists EID; a mid-Ramadan day dots as a major occasion.
        LocalDate eid = nextHijri(10, 1);
        // Jumping straight to the occasion's month through the view model needs a looper idle
        // before the grid can be searched.
        vm.showMonth(YearMonth.from(eid));
        shadowOf(Looper.getMainLooper()).idle();
        // Hijri day 1 is the second text in the Eid cell.
        yt2 eidCell = cell(eid.getDayOfMonth(), 1);
        assertTrue(colours(eidCell).contains(0xFFC9A227));
        // Tapping the cell selects that day so its occasion list is shown.
        tap(eidCell);
        assertTrue(shows("EID"));
        LocalDate ramadan = nextHijri(9, 15);
        vm.showMonth(YearMonth.from(ramadan));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(colours(cell(ramadan.getDayOfMonth(), 15)).contains(0xFF3F7FBF));

        // An event added on today through the dialog is listed and dotted, then edited.
        tap(icon("Filled.DateRange", 0));
        tap(icon("Filled.Add", 0));
        // Types into the first text field of the open dialog.
        host.type(0, "Family visit");
        shadowOf(Looper.getMainLooper()).idle();
        tap(host.find("Save"));
        // Saving completes off the main looper, so the test polls until the title appears instead
        // of checking once.
        idleUntil(() -> shows("Family visit"));
        assertTrue(colours(cell(today.getDayOfMonth(), hijriDay(today))).contains(0xFF9E9E9E));
        tap(host.find("Family visit"));
        assertTrue(shows("Edit event"));
        host.type(0, "Visit");
        shadowOf(Looper.getMainLooper()).idle();
        tap(host.find("Save"));
        // Both conditions are needed: because the match is on exact quoted text, the old title has
        // to be gone and the new one present.
        idleUntil(() -> shows("Visit") && !shows("Family visit"));

        // It survives a restart and can then be deleted.
        db.close();
        // A new database, view model and activity are built on the same named database and
        // preferences store, so the event must come from storage.
        start();
        assertTrue(shows("Visit"));
        tap(host.find("Visit"));
        tap(host.find("Delete"));
        idleUntil(() -> !shows("Visit"));

        // A Hijri offset of one day shows each day with the next day's Hijri number.
        setHijriOffset(1);
        // The new setting reaches the screen through the view model's state, so the test waits for
        // that state before checking the grid.
        idleUntil(() -> state().settings.hijriOffset == 1);
        // With an offset of 1, today's cell must carry the Hijri day that the JDK gives for
        // tomorrow.
        cell(today.getDayOfMonth(), hijriDay(today.plusDays(1)));
    }

    @Test
    public void disputedOccasionsFollowTheSettingAndAHijriEventComesBackOnItsHijriDate() throws Exception {
        LocalDate mawlid = nextHijri(3, 12);
        vm.showMonth(YearMonth.from(mawlid));
        shadowOf(Looper.getMainLooper()).idle();
        // 12 Rabi' al-Awwal is expected to lack this colour while disputed occasions are off.
        assertFalse(colours(cell(mawlid.getDayOfMonth(), 12)).contains(0xFF8E6BBF));
        set(Keys.SHOW_DISPUTED, true);
        // The test waits until the view model's settings show the flag before it reads the cell
        // again.
        idleUntil(() -> state().settings.showDisputedOccasions);
        assertTrue(colours(cell(mawlid.getDayOfMonth(), 12)).contains(0xFF8E6BBF));

        tap(icon("Filled.DateRange", 0));
        tap(icon("Filled.Add", 0));
        host.type(0, "Hijri day");
        // Marks the event to recur on its Hijri date rather than its Gregorian date.
        tap(host.find("On the Hijri date"));
        tap(host.find("Save"));
        idleUntil(() -> shows("Hijri day"));
        // One Hijri year after today. A Hijri year is shorter than a Gregorian one, so this date
        // falls earlier than the same Gregorian date next year.
        LocalDate nextYear = LocalDate.from(HijrahDate.from(LocalDate.now()).plus(1, ChronoUnit.YEARS));
        vm.showMonth(YearMonth.from(nextYear));
        // Selecting the date lists its events, so the title shows only if the event recurs there.
        vm.select(nextYear);
        idleUntil(() -> shows("Hijri day"));
        // The same Gregorian date a year on must not list the event, which shows that it follows
        // the Hijri calendar.
        vm.select(LocalDate.now().plusYears(1));
        idleUntil(() -> !shows("Hijri day"));
    }
}
