/*
 * Composes the mission dialog, an alarm row, and the alarm list and editor screens inside a Host
 * activity, and drives them by tapping text and typing. show builds the host, sets the content and
 * idles the main looper; values the dialog confirms reach the test through collect's list. Tests
 * that read or write alarms switch the application to PrisaniaApp, because repository() reaches
 * the alarm repository through its generated component. The class default is a plain Application,
 * used by the pure UI tests.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.prisania.app.alarm.data.MissionConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.Action;
import unnamed.Alarm;
import unnamed.AlarmRepository;
import unnamed.AlarmScreensKt;
import unnamed.AppGraph;
import unnamed.BaseActivity;
import unnamed.ComposeHost;
import unnamed.Composer;
import unnamed.MissionRowContent;
import unnamed.MissionEditorKt;
import unnamed.MissionStatus;
import unnamed.OneArgFunction;
import unnamed.Prayer;

/** The mission editor picks a type and confirms it with its defaults; an alarm row shows its time, label and days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w411dp-h891dp")
public class AlarmEditorTest {
    /** An activity with activity-result launchers, as the editor's host. */
    public static class Host extends BaseActivity {
    }

    private static ComposeHost show(Function2<Object, Object, Object> content) {
        Activity activity = Robolectric.buildActivity(Host.class).setup().get();
        ComposeHost host = ComposeHost.setContent(activity, content);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static AlarmRepository repository() {
        // These casts hold only when the test's application is PrisaniaApp; under the class's
        // plain Application this line throws ClassCastException.
        return (AlarmRepository) ((AppGraph) ((PrisaniaApp) RuntimeEnvironment.getApplication()).generatedComponent()).alarmRepositoryProvider.get();
    }

    /** The dialog's onConfig: each confirmed value goes to the list. */
    private static OneArgFunction collect(List<Object> confirmed) {
        return new OneArgFunction() {
            @Override
            public Object accept(Object value) {
                confirmed.add(value);
                return Unit.INSTANCE;
            }
        };
    }

    @Test
    public void missionDialogPicksMathAndConfirmsItsDefaults() {
        List<Object> confirmed = new ArrayList<>();
        Action onDismiss = () -> Unit.INSTANCE;
        OneArgFunction onConfig = collect(confirmed);
        ComposeHost host = show((c, changed) -> {
            // A null starting config opens the dialog with no type chosen, so tapping Math
            // problems takes that type's defaults, which the test expects to be MATH with 2 and 3
            // and no payload.
            MissionEditorKt.MissionConfigDialog(null, onDismiss, onConfig, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(host.tapText("Math problems"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.tapText("Confirm"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(new MissionConfig(MissionStatus.MATH, 2, 3, null)), confirmed);
    }

    @Test
    public void missionTestButtonRunsTheMission() {
        OneArgFunction ignore = new OneArgFunction() {
            @Override
            public Object accept(Object value) {
                return Unit.INSTANCE;
            }
        };
        ComposeHost host = show((c, changed) -> {
            // Confirm is never pressed and onConfig ignores its value, so only the Test button can
            // put the mission on screen.
            MissionEditorKt.MissionConfigDialog(null, () -> Unit.INSTANCE, ignore, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(host.tapText("Math problems"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.tapText("Test"));
        shadowOf(Looper.getMainLooper()).idle();
        host.layoutNow();
        // " = ?" is the tail of a math problem, so finding it shows the mission's question is
        // displayed inside the dialog.
        assertTrue(host.dump(), host.dump().contains(" = ?"));
    }

    @Test
    public void alarmRowShowsTimeLabelAndWeekdays() {
        // The days mask 0b11111 sets the five lowest bits, which the row shows as Mon Tue Wed Thu
        // Fri. The alarm is enabled, so flipping its switch must report false.
        Alarm alarm = new Alarm(1, 6, 30, 0b11111, null, 0, "Work", null, true,
                Collections.singletonList(new MissionConfig(MissionStatus.MATH, 2, 3, null)), 5, 3, true);
        List<Object> switched = new ArrayList<>();
        ComposeHost host = show((c, changed) -> {
            new MissionRowContent(alarm, v -> { switched.add(v); return Unit.INSTANCE; }, null, org.robolectric.RuntimeEnvironment.getApplication(), 1f).d(null, c, 0);
            return Unit.INSTANCE;
        });
        host.layoutNow();
        String tree = host.dump();
        assertTrue(tree, tree.contains("6:30") || tree.contains("06:30"));
        assertTrue(tree, tree.contains("Work · Mon Tue Wed Thu Fri"));
        assertTrue(host.tapWhere("Switch"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(false), switched);
    }

    @Test
    public void missionDialogKeepsTheTypedCustomText() {
        List<Object> confirmed = new ArrayList<>();
        OneArgFunction onConfig = collect(confirmed);
        ComposeHost host = show((c, changed) -> {
            MissionEditorKt.MissionConfigDialog(new MissionConfig(MissionStatus.TYPE, 2, 1, null), () -> Unit.INSTANCE, onConfig, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(host.tapText("Custom text"));
        shadowOf(Looper.getMainLooper()).idle();
        // Field 0 is the text field that Custom text reveals. The typed phrase becomes the payload
        // of the confirmed config, and the type and both numbers stay as they were.
        host.type(0, "Rise and shine");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.tapText("Confirm"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(new MissionConfig(MissionStatus.TYPE, 2, 1, "Rise and shine")), confirmed);
    }

    @Test
    @Config(application = PrisaniaApp.class)
    public void alarmListShowsAPrayerAlarmWithoutANextTrigger() throws Exception {
        // An enabled Maghrib alarm with offset 10 and an empty days mask, which the list must show
        // as "10 min after Maghrib".
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository().save(new Alarm(0, 0, 0, 0, Prayer.MAGHRIB, 10,
                "", null, true, Collections.emptyList(), 5, 3, true), (Continuation) c));
        // Keeps idling until the text appears, because the list fills in from the repository after
        // the first composition.
        QuranReaderTest.idleUntil(show((c, changed) -> {
            AlarmScreensKt.AlarmsScreen(id -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }), "10 min after Maghrib");
    }

    @Test
    @Config(application = PrisaniaApp.class, qualifiers = "w320dp-h470dp")
    public void editorPicksIshaOnANarrowScreen() throws Exception {
        // Opens the editor for id 0, a new alarm. On the narrow 320x470 dp screen the Isha choice
        // must still be reachable and tappable.
        ComposeHost host = show((c, changed) -> {
            AlarmScreensKt.AlarmEditorScreen(0L, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        QuranReaderTest.idleUntil(host, "Isha");
        assertTrue(host.tapText("Isha"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.tapText("Save"));
        // A one-slot array lets the lambda hand back the list it read, because a local variable
        // captured by a lambda must be effectively final.
        List<?>[] saved = {null};
        // Reads the first value of the alarm flow again and again until it is non-empty, that is,
        // until the write from Save shows up.
        QuranReaderTest.idleUntil(() -> !(saved[0] = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(repository().getAlarms(), (Continuation) c))).isEmpty());
        assertEquals(Prayer.ISHA, ((Alarm) saved[0].get(0)).prayer);
    }
}
