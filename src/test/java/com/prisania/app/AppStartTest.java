/*
 * Boots the full PrisaniaApp graph and exercises start-up, reminders, calendar events, navigation
 * and alarm firing through the real receivers, view models and main activity. Preferences change
 * through app.preferences.edit inside runBlocking. Most checks then wait with await, which idles
 * the main looper until a condition holds, because the app reacts to saved data only after the
 * test's call returns. armedReminder is the shared probe: it finds the first scheduled alarm
 * carrying the reminder action, so a test can watch the next reminder appear, move or vanish.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import com.prisania.app.alarm.data.MissionConfig;
import com.prisania.app.alarm.schedule.AlarmReceiver;
import com.prisania.app.prayer.ReminderReceiver;
import com.prisania.app.core.db.AppDatabase;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.Alarm;
import unnamed.AlarmRepository;
import unnamed.AppComponent;
import unnamed.AppGraph;
import unnamed.CalendarEvent;
import unnamed.CalendarViewModel;
import unnamed.ComposeHost;
import unnamed.Destinations;
import unnamed.EventDao;
import unnamed.EventType;
import unnamed.Keys;
import unnamed.MissionStatus;
import unnamed.PreferenceEditor;
import unnamed.Prayer;
import unnamed.yt2;

// Start-up channels, the main screen's tabs, back and deep link, an adhan reminder (notification, then the next reminder armed),
// silent with the adhan sound off, a calendar event's reminder armed on save, Home's day details on a phone,
// the alarm DAO and a one-time alarm firing (ring service started, alarm switched off).
@RunWith(RobolectricTestRunner.class)
@Config(application = PrisaniaApp.class)
public class AppStartTest {
    /**
     * The cast holds because the class config sets PrisaniaApp as the application.
     */
    private final PrisaniaApp app = (PrisaniaApp) RuntimeEnvironment.getApplication();

    /**
     * A thin wrapper over idleUntil, used for conditions on alarms, notifications, the database
     * and view-model state.
     */
    private static void await(Callable<Boolean> done) {
        QuranReaderTest.idleUntil(done);
    }

    /**
     * Runs a suspend call to the end on the test thread. block gets the coroutine scope and the
     * continuation to pass to the suspend function, and the result comes back as an Object for the
     * caller to cast.
     */
    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(scope, c));
    }

    @Test
    public void startupRegistersTheThreeChannels() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("alarm_ring").getImportance());
        assertNull(manager.getNotificationChannel("alarm_ring").getSound());
        assertTrue(manager.getNotificationChannel("alarm_ring").canBypassDnd());
        assertNotNull(manager.getNotificationChannel("adhan").getSound());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel("reminders").getImportance());
    }

    /** The start-up task re-arms the reminders when the prayer settings change (ActionSuspendLambda kind 11). */
    @Test
    public void startupTaskArmsTheNextReminderWhenTheLocationIsSet() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // About 250 ms of idling lets the start-up task settle; with no location saved, it must
        // not arm any reminder.
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25); }
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // Saving a latitude and longitude sets the place, and the start-up task reacts to this
        // change by arming a reminder.
        run((scope, c) -> app.preferences.edit((editor, c2) -> {
            ((PreferenceEditor) editor).put(Keys.LAT, 21.4225);
            ((PreferenceEditor) editor).put(Keys.LNG, 39.8262);
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) c));
        await(() -> armedReminder() != null);
    }

    @Test
    public void adhanReminderNotifiesAndArmsTheNextReminder() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        run((scope, c) -> app.preferences.edit((editor, c2) -> {
            ((PreferenceEditor) editor).put(Keys.LAT, 21.4225);
            ((PreferenceEditor) editor).put(Keys.LNG, 39.8262);
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) c));
        // now is passed as the fired reminder's time, so the next reminder armed must trigger
        // strictly later.
        long now = System.currentTimeMillis();
        new ReminderReceiver().onReceive(app, new Intent("com.prisania.app.action.REMINDER")
                .putExtra("kind", "ADHAN").putExtra("prayer", "FAJR").putExtra("at", now));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("adhan", notification.getChannelId());
        assertEquals("Time for Fajr", notification.extras.getString(Notification.EXTRA_TITLE));
        // The content intent carries the same destination extra that MainActivity reads, pointing
        // at home.
        assertEquals("home", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("destination"));
        // With the sound on, the adhan notification alerts by itself, unlike the
        // GROUP_ALERT_SUMMARY case when the sound is off.
        assertEquals(Notification.GROUP_ALERT_ALL, notification.getGroupAlertBehavior());
        await(() -> armedReminder() != null);
        assertTrue(armedReminder().getTriggerAtMs() > now);
    }

    /** With the adhan sound off the adhan leaves alerting to a group summary, so it makes no sound. */
    @Test
    public void adhanSoundOffSilencesTheAdhan() throws Exception {
        run((scope, c) -> app.preferences.edit((editor, c2) -> {
            ((PreferenceEditor) editor).put(Keys.ADHAN_SOUND, false);
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) c));
        new ReminderReceiver().onReceive(app, new Intent("com.prisania.app.action.REMINDER").putExtra("kind", "ADHAN").putExtra("prayer", "FAJR"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        assertEquals(Notification.GROUP_ALERT_SUMMARY, shadowOf(manager).getAllNotifications().get(0).getGroupAlertBehavior());
    }

    /** The reminder alarm armed now, or null. */
    private ShadowAlarmManager.ScheduledAlarm armedReminder() {
        // Only alarms that have a PendingIntent are considered, and the first whose saved intent
        // has the reminder action is returned; if none is armed, the result is null.
        return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream().filter(a -> a.operation != null
                && "com.prisania.app.action.REMINDER".equals(shadowOf(a.operation).getSavedIntent().getAction())).findFirst().orElse(null);
    }

    /** With only the Fajr adhan on, the Fajr alarm that goes off at the start of its minute arms the next day's Fajr, not the same one. */
    @Test
    public void firedFajrAdhanArmsTheNextDaysFajr() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        run((scope, c) -> app.preferences.edit((editor, c2) -> {
            ((PreferenceEditor) editor).put(Keys.LAT, 21.4225);
            ((PreferenceEditor) editor).put(Keys.LNG, 39.8262);
            ((PreferenceEditor) editor).put(Keys.ADHAN_PRAYERS, Collections.singleton("FAJR"));
            ((PreferenceEditor) editor).put(Keys.MORNING_ADHKAR_REMINDER, false);
            ((PreferenceEditor) editor).put(Keys.EVENING_ADHKAR_REMINDER, false);
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) c));
        // With only the Fajr adhan on and both adhkar reminders off, the armed reminder is the
        // next Fajr.
        await(() -> armedReminder() != null);
        Intent fajr = shadowOf(armedReminder().operation).getSavedIntent();
        // Truncates the trigger to its whole minute, so a trigger 47.3 s into a minute becomes
        // that minute's first millisecond, never later than the armed time.
        long at = armedReminder().getTriggerAtMs() / 60000 * 60000;
        // Fires a copy of the armed intent, with the truncated time as its "at" extra.
        new ReminderReceiver().onReceive(app, new Intent(fajr).putExtra("at", at));
        await(() -> {
            ShadowAlarmManager.ScheduledAlarm next = armedReminder();
            // A next trigger more than an hour past the fired time rules out re-arming the same
            // Fajr that just fired.
            return next != null && next.getTriggerAtMs() > at + 3_600_000;
        });
    }

    /** Calendar events saved for tomorrow arm one reminder for both at once (no place: no adhan or adhkar); deleted, it goes. */
    @Test
    public void savedEventArmsItsReminderAndDeletingItDisarmsIt() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Lets the start-up work settle before any events are saved.
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25); }
        CalendarViewModel vm = (CalendarViewModel) ((AppComponent) app.generatedComponent()).viewModels.get(CalendarViewModel.class).get();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Each pair holds the title to save and the reminder title expected after saving it. Two
        // events on one day share one reminder, whose title joins them with " · ".
        for (String[] save : new String[][] {{"Visit", "Visit"}, {"Walk", "Visit · Walk"}}) {
            vm.saveEvent(new CalendarEvent(0, save[0], null, EventType.PERSONAL, false, tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth(), false));
            await(() -> armedReminder() != null && save[1].equals(shadowOf(armedReminder().operation).getSavedIntent().getStringExtra("title")));
        }
        // Waits until the view-model state lists both events, so saved holds the stored copies
        // that the delete calls act on.
        await(() -> vm.getState().getValue() != null && vm.getState().getValue().events.size() == 2);
        List<CalendarEvent> saved = vm.getState().getValue().events;
        vm.deleteEvent(saved.get(0));
        // With Visit deleted, the reminder is re-armed for Walk alone; with both deleted, no
        // reminder remains.
        await(() -> armedReminder() != null && "Walk".equals(shadowOf(armedReminder().operation).getSavedIntent().getStringExtra("title")));
        vm.deleteEvent(saved.get(1));
        await(() -> armedReminder() == null);
    }

    /**
     * On a phone with a place set, a finger dragging Home's calendar up (under the prayer card) brings
     * the selected day's event on screen, where a tap opens it for editing. After › the date header's
     * button brings back today's month and day.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void homeOnAPhoneLaysOutTheSelectedDay() throws Exception {
        // A place must be set so that Home shows the prayer card, including Isha.
        run((scope, c) -> app.preferences.edit((editor, c2) -> {
            ((PreferenceEditor) editor).put(Keys.LAT, 21.4225);
            ((PreferenceEditor) editor).put(Keys.LNG, 39.8262);
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) c));
        LocalDate day = LocalDate.now();
        // The event is written straight through the DAO, so it is already stored before
        // MainActivity is created.
        EventDao events = ((AppDatabase) ((AppGraph) app.generatedComponent()).databaseProvider.get()).eventDao();
        run((scope, c) -> events.save(new CalendarEvent(0, "Visit", null, EventType.PERSONAL, false, day.getYear(),
                day.getMonthValue(), day.getDayOfMonth(), false), (kotlin.coroutines.Continuation) c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home's day header shows today's full localized date; the drag below starts from its
        // position.
        String today = day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL));
        await(() -> !show(activity).findAll("Isha").isEmpty() && !show(activity).findAll("Visit").isEmpty());
        ComposeHost screen = show(activity);
        // The right arrow moves the calendar off today's month, so the Visit event is no longer
        // listed.
        assertTrue(screen.tap(CalendarTest.icon(screen, "AutoMirrored.Filled.KeyboardArrowRight", 0)));
        assertTrue(show(activity).findAll("Visit").isEmpty());
        assertTrue(screen.tap(CalendarTest.icon(show(activity), "Filled.DateRange", 1))); // the date header's button: back to today
        show(activity).find(CalendarTest.monthTitle(YearMonth.now()));
        show(activity).find("Visit");
        // The drag runs down the middle of the screen, starting at the top of today's header.
        float x = screen.getWidth() / 2f, y = screen.find(today).origin()[1];
        // Before the drag, the event lies below the bottom edge of the screen.
        assertTrue(screen.find("Visit").origin()[1] > screen.getHeight());
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN at the header, then MOVE and UP 2000 px higher, form a single upward drag of
            // the calendar.
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, action == MotionEvent.ACTION_DOWN ? y : y - 2000, 0));
        }
        yt2 visit = show(activity).find("Visit");
        // After the drag, the event's bottom edge (its origin y plus its height h) lies within the
        // screen.
        assertTrue(visit.origin()[1] + visit.h <= screen.getHeight());
        assertTrue(screen.tap(visit));
        show(activity).find("Edit event");
    }

    @Test
    public void storedAlarmLoadsBackAndAOneTimeAlarmSwitchesOffAfterRinging() throws Exception {
        AlarmRepository repository = (AlarmRepository) ((AppGraph) app.generatedComponent()).alarmRepositoryProvider.get();
        // A prayer alarm 10 minutes before Fajr with one math mission; days 0 makes it a one-time
        // alarm.
        Alarm draft = new Alarm(0, 6, 30, 0, Prayer.FAJR, -10, "Before Fajr", "note", true,
                Arrays.asList(new MissionConfig(MissionStatus.MATH, 2, 3, null)), 5, 2, true);
        Alarm saved = (Alarm) run((scope, c) -> repository.save(draft, (kotlin.coroutines.Continuation) c));
        // The draft's id 0 marks a new alarm, and saving gives it a positive id.
        assertTrue(saved.id > 0);
        Alarm loaded = (Alarm) run((scope, c) -> repository.get(saved.id, (kotlin.coroutines.Continuation) c));
        assertEquals(Prayer.FAJR, loaded.prayer);
        assertEquals(-10, loaded.prayerOffsetMinutes);
        assertEquals(MissionStatus.MATH, loaded.missions.get(0).type);

        // Fires the alarm the way the scheduler's intent would; the receiver starts the ring
        // service with action "start" and the id under "id".
        new AlarmReceiver().onReceive(app, new Intent("com.prisania.app.action.ALARM_FIRE").putExtra("alarm_id", saved.id));
        Intent ring = shadowOf(app).getNextStartedService();
        assertEquals("start", ring.getAction());
        assertEquals(saved.id, ring.getLongExtra("id", -1));
        // Re-reads the alarm until enabled turns false, because the one-time alarm is switched off
        // after it fires.
        await(() -> !((Alarm) run((scope, c) -> repository.get(saved.id, (kotlin.coroutines.Continuation) c))).enabled);
        assertFalse(((Alarm) run((scope, c) -> repository.get(saved.id, (kotlin.coroutines.Continuation) c))).enabled);
    }

    /** The bottom bar's tabs switch routes, back returns along the stack, and a destination extra opens its route. */
    @Test
    public void tabsSwitchRoutesAndBackReturns() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost screen = show(activity);
        for (String tab : new String[] {"Alarms", "Home", "Quran", "Adhkar", "Settings"}) screen.find(tab);
        // With no location saved, Home shows this prompt in place of prayer times.
        screen.find("Set a location to see prayer times");
        screen.tapText("Quran");
        // The Quran list fills in after navigation, so the test waits for its first sura's name.
        await(() -> !show(activity).findAll("Al-Fatihah").isEmpty());
        screen.tapText("Settings");
        show(activity).tapText("About");
        show(activity).find("Prisania");
        // Back from About lands on Settings, and a second back returns to Home.
        activity.onBackPressed();
        show(activity).find("Prayer settings");
        activity.onBackPressed();
        assertTrue(show(activity).findAll("Prayer settings").isEmpty());
        screen.find("Set a location to see prayer times");
    }

    @Test
    public void destinationExtraOpensItsRoute() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("destination", "about");
        // The launch intent's destination extra opens About directly, and afterwards
        // activity.destination is null, so the request has been consumed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        show(activity).find("Prisania");
        assertNull(activity.destination.getValue());
        // onNewIntent routes a running activity the same way, and back then returns to Home.
        activity.onNewIntent(new Intent(app, MainActivity.class).putExtra("destination", Destinations.Settings.route));
        show(activity).find("Prayer settings");
        activity.onBackPressed();
        show(activity).find("Set a location to see prayer times");
    }

    /**
     * On Home at a phone's size: + opens the event dialog over the screen, which takes the taps
     * while it is open and closes on back; typed and saved, the event is stored.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anEventIsAddedOnHomeThroughItsDialog() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost screen = show(activity);
        // Taps the first Add icon on Home, the + that opens the event dialog.
        assertTrue(screen.tap(CalendarTest.icon(screen, "Filled.Add", 0)));
        show(activity).find("New event");
        activity.onBackPressed();
        assertTrue(show(activity).findAll("New event").isEmpty());
        assertTrue(screen.tap(CalendarTest.icon(screen, "Filled.Add", 0)));
        show(activity).tapText("Quran"); // under the dialog: the tap is the dialog's, the tab stays Home
        // Field 0 of the dialog takes the event title.
        show(activity).type(0, "Family visit");
        show(activity).tapText("Save");
        EventDao events = ((AppDatabase) ((AppGraph) app.generatedComponent()).databaseProvider.get()).eventDao();
        // Polls the DAO until an event with the typed title is stored.
        await(() -> ((List<CalendarEvent>) run((scope, c) -> events.all((kotlin.coroutines.Continuation) c)))
                .stream().anyMatch(e -> e.title.equals("Family visit")));
        assertTrue(show(activity).findAll("New event").isEmpty());
    }

    /**
     * Idles first, so each lookup sees the latest frame.
     */
    private static ComposeHost show(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ComposeHost.find(activity);
    }
}
