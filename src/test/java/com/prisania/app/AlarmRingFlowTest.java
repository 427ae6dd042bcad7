/*
 * Follows an alarm from saving to dismissal through the real scheduler, receiver, ring service and
 * ring activity. Robolectric does not run started services by itself, so each test builds
 * RingService by hand from the start intent. It then replays every later startService intent into
 * that same controller. The shared AlarmState.state going back to null marks the ring as finished.
 * The ring screen is found in RingActivity and driven by tapping Dismiss and typing into field 0.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import com.prisania.app.alarm.data.MissionConfig;
import com.prisania.app.alarm.ring.RingActivity;
import com.prisania.app.alarm.ring.RingService;
import com.prisania.app.alarm.schedule.AlarmReceiver;
import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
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
import unnamed.Alarm;
import unnamed.AlarmRepository;
import unnamed.AlarmState;
import unnamed.AppGraph;
import unnamed.ComposeHost;
import unnamed.MissionStatus;

// A saved alarm is armed, its fire
// broadcast starts RingService in the foreground on alarm_ring, RingActivity shows the maths
// mission after Dismiss, and the right answer dismisses and stops the service.
@RunWith(RobolectricTestRunner.class)
@Config(application = PrisaniaApp.class, qualifiers = "w411dp-h891dp")
public class AlarmRingFlowTest {
    private final PrisaniaApp app = (PrisaniaApp) RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firedAlarmRingsUntilItsMathMissionIsSolved() throws Exception {
        // Without exact-alarm permission the scheduler sets an inexact alarm with no
        // AlarmClockInfo (see AlarmSchedulingTest), which the assertion below would reject.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmRepository repository = (AlarmRepository) ((AppGraph) app.generatedComponent()).alarmRepositoryProvider.get();
        // Saving is what arms the alarm: nothing else here calls the scheduler, yet the next line
        // finds a scheduled alarm. The returned Alarm carries the id that the fire intent must
        // match.
        Alarm alarm = (Alarm) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.save(new Alarm(0, 6, 30,
                0b11111, null, 0, "Work", null, true, Collections.singletonList(new MissionConfig(MissionStatus.MATH, 1, 1, null)), 5, 3, true), c));
        ShadowAlarmManager.ScheduledAlarm armed = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertNotNull(armed.getAlarmClockInfo());
        Intent fire = shadowOf(armed.operation).getSavedIntent();
        assertEquals(alarm.id, fire.getLongExtra("alarm_id", -1));

        new AlarmReceiver().onReceive(app, fire);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("start", start.getAction());
        // The first command uses start id 1; the commands replayed later use 2.
        ServiceController<RingService> service = Robolectric.buildService(RingService.class, start).create().startCommand(0, 1);
        assertEquals("alarm_ring", shadowOf(service.get()).getLastForegroundNotification().getChannelId());

        RingActivity activity = Robolectric.buildActivity(RingActivity.class).setup().get();
        idle();
        ComposeHost screen = ComposeHost.find(activity);
        assertTrue(screen.tapText("Dismiss"));
        idle();
        screen.layoutNow();
        // The problem is read back from the semantics dump in the form "a + b = ?", and its sum is
        // typed as the answer.
        Matcher sum = Pattern.compile("(\\d+) \\+ (\\d+) = \\?").matcher(screen.dump());
        assertTrue(screen.dump(), sum.find());
        screen.type(0, String.valueOf(Integer.parseInt(sum.group(1)) + Integer.parseInt(sum.group(2))));
        idle();
        assertTrue(screen.tapText("Check"));
        idle();
        Intent action;
        while ((action = shadowOf(app).getNextStartedService()) != null) service.withIntent(action).startCommand(0, 2);
        assertNull(AlarmState.state.getValue());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /** Two typing missions in a row: the second shows its own phrase in an empty field, and typing it dismisses the alarm. */
    @Test
    public void secondTypingMissionStartsAfresh() throws Exception {
        AlarmRepository repository = (AlarmRepository) ((AppGraph) app.generatedComponent()).alarmRepositoryProvider.get();
        Alarm alarm = (Alarm) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.save(new Alarm(0, 6, 30, 0, null, 0, "",
                null, true, Arrays.asList(new MissionConfig(MissionStatus.TYPE, 2, 1, "Rise"), new MissionConfig(MissionStatus.TYPE, 2, 1, "Shine")), 5, 3, true), c));
        // Starts the service directly with an id extra, skipping the receiver. The days mask 0
        // makes this a one-time alarm.
        ServiceController<RingService> service = Robolectric.buildService(RingService.class,
                new Intent(app, RingService.class).setAction("start").putExtra("id", alarm.id)).create().startCommand(0, 1);
        ComposeHost screen = ComposeHost.find(Robolectric.buildActivity(RingActivity.class).setup().get());
        // Waits for the service to publish the ring state before tapping Dismiss.
        QuranReaderTest.idleUntil(() -> AlarmState.state.getValue() != null);
        assertTrue(screen.tapText("Dismiss"));
        QuranReaderTest.idleUntil(screen, "Rise");
        screen.type(0, "Rise");
        QuranReaderTest.idleUntil(screen, "Shine");
        // value="" in the dump is an empty text field: the first mission's typed text must not
        // carry over into the second.
        assertTrue(screen.dump(), screen.dump().contains("value=\"\""));
        // Typing the exact phrase is enough here; unlike the math mission, there is no Check
        // button to press.
        screen.type(0, "Shine");
        idle();
        Intent action;
        while ((action = shadowOf(app).getNextStartedService()) != null) service.withIntent(action).startCommand(0, 2);
        assertNull(AlarmState.state.getValue());
    }
}
