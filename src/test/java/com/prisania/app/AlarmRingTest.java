/*
 * Composes single mission sections in a bare Activity and drives them as a user would: math
 * answers typed and checked, accelerometer events pushed through the shadow sensor manager, a
 * phrase typed. Each test counts onComplete calls, and completion must happen exactly once, at the
 * step the test expects.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import com.prisania.app.alarm.data.MissionConfig;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import unnamed.Action;
import unnamed.ComposeHost;
import unnamed.MissionScreenKt;
import unnamed.MissionStatus;
import unnamed.UiComposer;

/** The maths mission of the ring screen takes typed answers; a wrong one is refused, the right ones finish it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w411dp-h891dp")
public class AlarmRingTest {
    /**
     * Matches the on-screen math problem, written as "a + b = ?", in the dump.
     */
    private static final Pattern SUM = Pattern.compile("(\\d+) \\+ (\\d+) = \\?");

    /**
     * Lays out first so the dump holds the current problem, then returns a + b. If no problem is
     * shown, the assertion fails with the dump as its message.
     */
    private static int answer(ComposeHost host) {
        host.layoutNow();
        Matcher m = SUM.matcher(host.dump());
        assertTrue(host.dump(), m.find());
        return Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2));
    }

    /**
     * Types into field 0 and taps Check, idling after each step so the section has handled the
     * input before the test moves on.
     */
    private static void submit(ComposeHost host, int value) {
        host.type(0, String.valueOf(value));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.tapText("Check"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mathMissionRefusesAWrongAnswerAndCompletesAfterTheRightOnes() {
        AtomicInteger activity = new AtomicInteger(), completed = new AtomicInteger();
        Action onActivity = () -> { activity.incrementAndGet(); return Unit.INSTANCE; };
        Action onComplete = () -> { completed.incrementAndGet(); return Unit.INSTANCE; };
        // With this config, two right answers finish the mission, as the steps below show.
        MissionConfig config = new MissionConfig(MissionStatus.MATH, 1, 2, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost screen = ComposeHost.setContent(host, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            MissionScreenKt.showMissionContent(config, onActivity, onComplete, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        int first = answer(screen);
        submit(screen, first + 1);
        // A wrong answer keeps the same problem: first + 1 is refused, and the sum on screen is
        // still first.
        assertEquals(first, answer(screen));
        assertEquals(0, completed.get());

        submit(screen, first);
        // After the first right answer a problem is read again and answered, and only this second
        // right answer completes the mission.
        submit(screen, answer(screen));
        assertEquals(1, completed.get());
        // onActivity fired at least once while answers were being entered.
        assertTrue(activity.get() > 0);
    }

    @Test
    public void shakeMissionCountsStrongShakesOnly() {
        AtomicInteger completed = new AtomicInteger();
        Action none = () -> Unit.INSTANCE;
        Action onComplete = () -> { completed.incrementAndGet(); return Unit.INSTANCE; };
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensors = shadowOf(host.getSystemService(SensorManager.class));
        sensors.addSensor(accelerometer);
        MissionConfig config = new MissionConfig(MissionStatus.SHAKE, 2, 2, null);
        ComposeHost.setContent(host, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            MissionScreenKt.showShakeSection(config, none, onComplete, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Sensor timestamps are in nanoseconds, so this value is one second.
        long second = 1_000_000_000L;
        // The first reading is gravity alone along z; the others add 30 or 40 m/s² sideways, far
        // above gravity.
        float[][] readings = {{0, 0, 9.8f}, {30, 0, 9.8f}, {30, 0, 9.8f}, {0, 40, 9.8f}};
        // The third reading repeats the second 1000 ns later; completion must wait for the fourth,
        // a full second on, so that close repeat does not finish the mission.
        long[] times = {second, 2 * second, 2 * second + 1000, 3 * second};
        for (int i = 0; i < readings.length; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, readings[i]).setTimestamp(times[i]).build());
            // Completed stays 0 through the third event and becomes 1 exactly at the fourth.
            assertEquals(i == 3 ? 1 : 0, completed.get());
        }
    }

    @Test
    public void typingMissionRefusesAWrongPhraseAndCompletesOnTheRightOne() {
        AtomicInteger completed = new AtomicInteger();
        Action none = () -> Unit.INSTANCE;
        Action onComplete = () -> { completed.incrementAndGet(); return Unit.INSTANCE; };
        MissionConfig config = new MissionConfig(MissionStatus.TYPE, 2, 1, "Rise and shine");
        ComposeHost screen = ComposeHost.setContent(Robolectric.buildActivity(Activity.class).setup().get(),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                    MissionScreenKt.showTypeSection(config, none, onComplete, (UiComposer) c, 0);
                    return Unit.INSTANCE;
                });
        shadowOf(Looper.getMainLooper()).idle();
        // A phrase one letter short does nothing, and completion comes as soon as the field equals
        // the phrase.
        screen.type(0, "Rise and shin");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, completed.get());
        screen.type(0, "Rise and shine");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, completed.get());
    }
}
