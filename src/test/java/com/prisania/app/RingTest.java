/*
 * RingService is driven through Robolectric's ServiceController with "start" and "snooze" intents.
 * The test watches the shared AlarmState flow, the service's alarm and mediaPlayer fields, and the
 * shadow Vibrator and AlarmManager. The boot test saves an enabled daily alarm and waits for the
 * reminder the app arms after location is written. It then cancels every scheduled alarm, sends
 * BOOT_COMPLETED to BootReceiver, and waits until both are scheduled again.
 */
package com.prisania.app;

import static com.prisania.app.QuranReaderTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Vibrator;
import com.prisania.app.alarm.ring.RingService;
import com.prisania.app.alarm.schedule.BootReceiver;
import java.util.Collections;
import java.util.concurrent.Callable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.Alarm;
import unnamed.AlarmRepository;
import unnamed.AlarmState;
import unnamed.AppGraph;
import unnamed.GoAction;
import unnamed.Keys;
import unnamed.PreferenceEditor;

// An alarm rings (ring state, sound and vibration, snooze re-arms it) and alarms are armed
// again after boot.
@RunWith(RobolectricTestRunner.class)
@Config(application = PrisaniaApp.class)
public class RingTest {
    private final PrisaniaApp app = (PrisaniaApp) RuntimeEnvironment.getApplication();
    /**
     * The repository comes from the app's graph, so saves go where RingService and BootReceiver
     * read.
     */
    private final AlarmRepository repository = (AlarmRepository) ((AppGraph) app.generatedComponent()).alarmRepositoryProvider.get();

    /**
     * Returns the saved Alarm from the repository, and the tests read its id from that copy.
     */
    private Alarm save(Alarm alarm) throws InterruptedException {
        return (Alarm) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.save(alarm, c));
    }

    @Test
    public void startRingsAndVibratesThenSnoozeArmsTheSnoozedAlarm() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Registers 60 seconds of media info for the default alarm ringtone; without registered
        // info, the shadow player cannot play that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // The test later expects a snooze of at least 7 minutes for this alarm.
        Alarm alarm = save(new Alarm(0, 6, 0, 0, null, 0, "Fajr walk", null, true, Collections.emptyList(), 7, 2, true));
        // create() then startCommand with flags 0 and start id 1, as the system would deliver the
        // first start.
        ServiceController<RingService> controller = Robolectric.buildService(RingService.class,
                new Intent(app, RingService.class).setAction("start").putExtra("id", alarm.id)).create().startCommand(0, 1);
        RingService service = controller.get();
        // The ring state is set during the start command itself, while the alarm record loads
        // later; the wait below covers that.
        GoAction ringing = (GoAction) AlarmState.state.getValue();
        assertEquals(alarm.id, ringing.alarmId);
        idleUntil(() -> service.alarm != null);
        assertEquals("Fajr walk", service.alarm.label);
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        idleUntil(() -> shadowOf(vibrator).isVibrating());
        idleUntil(() -> service.mediaPlayer != null && shadowOf(service.mediaPlayer).getLeftVolume() == 0.15f); // the fade-in's first step

        // Taken before the snooze, as the lower bound for its trigger time.
        long before = System.currentTimeMillis();
        // withIntent reuses the same service instance; start id 2 is the second command.
        controller.withIntent(new Intent(app, RingService.class).setAction("snooze")).startCommand(0, 2);
        // Snoozing clears the ring state.
        assertNull(AlarmState.state.getValue());
        // The snoozed alarm is found by its "snooze" extra, not by request code.
        ShadowAlarmManager.ScheduledAlarm snoozed = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
                .filter(a -> shadowOf(a.operation).getSavedIntent().getBooleanExtra("snooze", false)).findFirst().get();
        // 7 minutes of 60_000 ms each after the moment before the snooze.
        assertTrue(snoozed.getTriggerAtMs() >= before + 7 * 60_000L);
        // The first snooze is counted as 1.
        assertEquals(1, shadowOf(snoozed.operation).getSavedIntent().getIntExtra("snooze_count", 0));
    }

    @Test
    public void bootArmsEnabledAlarmsAgain() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Alarm alarm = save(new Alarm(0, 5, 30, Alarm.EVERY_DAY, null, 0, "Daily", null, true, Collections.emptyList(), 5, 3, false));
        AlarmManager manager = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager alarms = shadowOf(manager);
        // Checks for an alarm whose "alarm_id" extra is this alarm's id; -1 is the default when
        // the extra is missing.
        Callable<Boolean> armed = () -> alarms.getScheduledAlarms().stream().anyMatch(a ->
                shadowOf(a.operation).getSavedIntent().getLongExtra("alarm_id", -1) == alarm.id);
        // A place for the reminders: the app re-arms its alarms, then the next reminder; let that finish first.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.preferences.edit((editor, c2) -> {
            ((PreferenceEditor) editor).put(Keys.LAT, 21.4225);
            ((PreferenceEditor) editor).put(Keys.LNG, 39.8262);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) c));
        Callable<Boolean> reminder = () -> alarms.getScheduledAlarms().stream().anyMatch(a ->
                "com.prisania.app.action.REMINDER".equals(shadowOf(a.operation).getSavedIntent().getAction()));
        idleUntil(reminder);
        // Cancels everything scheduled, so the next assertion starts from no alarms and only the
        // boot handling can arm them again.
        for (ShadowAlarmManager.ScheduledAlarm scheduled : alarms.getScheduledAlarms()) manager.cancel(scheduled.operation);
        assertFalse(armed.call());
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Boot re-arms both the saved alarm and the next reminder.
        idleUntil(armed);
        idleUntil(reminder);
    }
}
