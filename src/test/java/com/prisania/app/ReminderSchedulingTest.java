/*
 * Writes location and reminder preferences into the app's store, then computes that day's prayer
 * times with CommonCallbacks.calculatePrayerDay from a matching AppSettings. It asks the app's
 * PrayerAlarmScheduler to arm from two instants of that day. armedAt then takes, from the shadow
 * AlarmManager, the single alarm whose intent has the reminder action. The second test calls
 * ReminderReceiver directly and waits for a notification.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import com.prisania.app.prayer.ReminderReceiver;

import unnamed.AppGraph;
import unnamed.AppSettings;
import unnamed.CommonCallbacks;
import unnamed.Keys;
import unnamed.Prayer;
import unnamed.PrayerAlarmScheduler;
import unnamed.PrayerDay;
import unnamed.PreferenceEditor;

// One alarm (request 9001) for the soonest of the enabled adhans and adhkar reminders, with its
// extras; a reminder whose prayer extra names no prayer still posts its adhan.
@RunWith(RobolectricTestRunner.class)
@Config(application = PrisaniaApp.class)
public class ReminderSchedulingTest {
    /**
     * Zone in which the calculated prayer times are turned into instants.
     */
    private static final ZoneId RIYADH = ZoneId.of("Asia/Riyadh");
    private final PrisaniaApp app = (PrisaniaApp) RuntimeEnvironment.getApplication();

    /**
     * Passes runBlocking's scope and continuation through to a two-argument lambda, so a suspend
     * function can be called from the test thread.
     */
    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(scope, c));
    }

    /**
     * reduce throws as soon as two alarms carry the reminder action, and get() fails when none
     * does, so exactly one reminder alarm must be scheduled.
     */
    private ShadowAlarmManager.ScheduledAlarm armedAt(ZonedDateTime now) throws InterruptedException {
        PrayerAlarmScheduler scheduler = (PrayerAlarmScheduler) ((AppGraph) app.generatedComponent()).prayerSchedulerProvider.get();
        run((s, c) -> scheduler.scheduleNextAlarm(now, (Continuation) c));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        return alarms.getScheduledAlarms().stream()
                .filter(a -> a.operation != null && "com.prisania.app.action.REMINDER".equals(shadowOf(a.operation).getSavedIntent().getAction()))
                .reduce((a, b) -> { throw new AssertionError("two reminder alarms"); }).get();
    }

    @Test
    public void soonestReminderIsArmed() throws Exception {
        // Makes the shadow AlarmManager report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Only Maghrib gets an adhan and the morning adhkar reminder is off, which leaves the
        // evening adhkar and Maghrib's adhan as the candidates checked below.
        run((s, c) -> app.preferences.edit((editor, c2) -> {
            ((PreferenceEditor) editor).put(Keys.LAT, 21.4225);
            ((PreferenceEditor) editor).put(Keys.LNG, 39.8262);
            ((PreferenceEditor) editor).put(Keys.ADHAN_PRAYERS, Collections.singleton("MAGHRIB"));
            ((PreferenceEditor) editor).put(Keys.MORNING_ADHKAR_REMINDER, false);
            return Unit.INSTANCE;
        }, (Continuation) c));
        // Lets the app's own re-arming on a settings change run before the scheduler is called here.
        shadowOf(Looper.getMainLooper()).idle();
        // The pause between the two idles covers work that does not run on the main looper and
        // posts back to it.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Mirrors the written preferences (the same coordinates, Maghrib as the only adhan
        // prayer), so the day computed here matches the scheduler's own.
        AppSettings settings = new AppSettings(21.4225, 39.8262, null, "MUSLIM_WORLD_LEAGUE", "SHAFI", null,
                new EnumMap<>(Prayer.class), 0, EnumSet.of(Prayer.MAGHRIB), true, false, true, 30, 30,
                "Alafasy_128kbps", true, 1.0f, false, 1, true);
        // A fixed date makes the computed times the same on every run.
        PrayerDay day = CommonCallbacks.calculatePrayerDay(LocalDate.of(2026, 12, 16), settings, RIYADH);

        // At noon the evening adhkar (Asr + 30) comes before Maghrib's adhan.
        ShadowAlarmManager.ScheduledAlarm alarm = armedAt(day.timeOf(Prayer.DHUHR));
        // Both sides are divided by 60000 to compare whole minutes, so seconds between the two
        // calculations do not matter.
        assertEquals(day.timeOf(Prayer.ASR).plusMinutes(30).toInstant().toEpochMilli() / 60000, alarm.getTriggerAtMs() / 60000);
        // Every reminder uses request code 9001, so arming a new one replaces the previous alarm.
        assertEquals(9001, shadowOf(alarm.operation).getRequestCode());
        Intent extras = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("EVENING_ADHKAR", extras.getStringExtra("kind"));
        // An adhkar reminder carries a kind but no prayer extra.
        assertNull(extras.getStringExtra("prayer"));
        // The "at" extra repeats the trigger time in milliseconds.
        assertEquals(alarm.getTriggerAtMs(), extras.getLongExtra("at", 0));

        // After it, Maghrib's adhan replaces it in the same slot.
        alarm = armedAt(day.timeOf(Prayer.ASR).plusMinutes(31));
        // One minute after the adhkar time (Asr plus 31), the next reminder is Maghrib's adhan.
        assertEquals(day.timeOf(Prayer.MAGHRIB).toInstant().toEpochMilli() / 60000, alarm.getTriggerAtMs() / 60000);
        assertEquals("ADHAN", shadowOf(alarm.operation).getSavedIntent().getStringExtra("kind"));
        assertEquals("MAGHRIB", shadowOf(alarm.operation).getSavedIntent().getStringExtra("prayer"));
    }

    @Test
    public void unknownPrayerStillPostsTheAdhan() throws Exception {
        // "NOON" matches no Prayer value.
        new ReminderReceiver().onReceive(app, new Intent("com.prisania.app.action.REMINDER")
                .putExtra("kind", "ADHAN").putExtra("prayer", "NOON"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The notification may be posted after onReceive returns, so the test polls until one
        // exists.
        QuranReaderTest.idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        // Even with an unknown prayer, the notification goes to the "adhan" channel.
        assertEquals("adhan", shadowOf(manager).getAllNotifications().get(0).getChannelId());
    }
}
