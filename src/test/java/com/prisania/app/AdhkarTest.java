/*
 * A Robolectric UI test that hosts the Adhkar composables in a test activity. It drives them by
 * tapping visible text and reads the rendered tree through ComposeHost. One view model is shared
 * by the list screen and the category screen, so the category opened from the list is the one
 * whose state is then checked.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.prisania.app.adhkar.AdhkarViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AdhkarCategoryScreenKt;
import unnamed.AdhkarScreensKt;
import unnamed.ComposeHost;

/**
 * The Adhkar tab lists the categories of the shipped file; the evening category opens on its
 * first dhikr with its count, each tap counts down and the last tap of an item moves to the next
 * with the progress text following, and the last item completes the category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w411dp-h891dp")
public class AdhkarTest {
    private ComposeHost host;

    /**
     * Each call builds a fresh host activity, sets the content and waits through
     * QuranReaderTest.idleUntil for the text Evening before returning.
     */
    private ComposeHost show(Function2<Object, Object, Object> content) {
        Activity activity = Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get();
        ComposeHost h = ComposeHost.setContent(activity, content);
        QuranReaderTest.idleUntil(h, "Evening");
        return h;
    }

    /**
     * A tap that finds no matching text fails the test. Idling the main looper afterwards lets the
     * click's state change settle before the next find.
     */
    private void tap(String text) {
        assertTrue(host.tapText(text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryCountsDownEachDhikrAndCompletes() {
        AdhkarViewModel vm = new AdhkarViewModel(RuntimeEnvironment.getApplication());
        List<String> opened = new ArrayList<>();
        host = show((c, changed) -> {
            // The open-category callback only records the id, so the test can check that tapping
            // Evening asks for the category evening.
            AdhkarScreensKt.AdhkarScreen(id -> opened.add(id), vm);
            return Unit.INSTANCE;
        });
        host.find("Morning");
        host.find("After prayer");
        tap("Evening");
        assertEquals(List.of("evening"), opened);

        host = show((c, changed) -> {
            AdhkarCategoryScreenKt.AdhkarCategoryScreen("evening", vm);
            return Unit.INSTANCE;
        });
        // Trace: the first dhikr counts 1, so one tap moves on to 2 / 3. The second counts 3, 2, 1
        // and stays on 2 / 3 until the tap on 1.
        host.find("1 / 3");
        host.find("Evening has come to us, and the kingdom belongs to Allah; praise be to Allah.");
        tap("1");
        host.find("2 / 3");
        host.find("I take refuge in the complete words of Allah from the evil of what He created.");
        tap("3");
        tap("2");
        host.find("2 / 3");
        tap("1");
        host.find("3 / 3");
        // All done must not appear while the last item still has counts left.
        assertTrue(host.findAll("All done").isEmpty());
        tap("3");
        tap("2");
        tap("1");
        host.find("3 / 3");
        // After the last tap on item 3 the counter shows 0 and the screen stays on 3 / 3 instead
        // of moving on, and the dumped tree reports progress 1.0.
        host.find("0");
        host.find("All done");
        assertTrue(host.dump().contains("progress=1.0"));
        // Once the category is complete, tapping the 0 must not succeed.
        assertFalse(host.tapText("0"));
    }
}
