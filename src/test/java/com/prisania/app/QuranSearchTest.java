/*
 * Drives the Quran search through the app's navigation graph under Robolectric. It installs the
 * text database, hosts the graph starting at the Quran destination, types into the first text
 * field and waits for the result count. It then taps a result and checks the arguments of the top
 * back-stack entry. The idleUntil helper is shared from QuranReaderTest.
 */
package com.prisania.app;

import static com.prisania.app.QuranReaderTest.idleUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppNavGraph;
import unnamed.ComposeHost;
import unnamed.Destinations;
import unnamed.NavHosts;
import unnamed.fn3;
import unnamed.m32;
import unnamed.yn3;

/** Search from the Quran tab: a typed query lists the matching ayat with their count; a tap opens quran/read at its page and ayah. */
@RunWith(RobolectricTestRunner.class)
public class QuranSearchTest {
    @Test
    public void queryListsMatchingAyatAndOpensOne() throws Exception {
        // The search reads the database that installDatabase places in the application, so it has
        // to be there before the screen composes.
        QuranReaderTest.installDatabase(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get();
        yn3 nav = new yn3();
        ComposeHost screen = ComposeHost.setContent(activity, (m32) (c, changed) -> {
            NavHosts.host(nav, Destinations.Quran.route, null, new AppNavGraph(nav, (byte) 3), (unnamed.ComposerScope) c, 0);
            return Unit.INSTANCE;
        });
        // Waits for Al-Baqarah in the sura list, so the screen has loaded its data before anything
        // is typed.
        idleUntil(screen, "2. البقرة · Al-Baqarah");
        // Index 0 targets the first text field on screen.
        screen.type(0, "lam");
        idleUntil(screen, "1 results");
        screen.tapText("2:1");
        // The reader's title for sura 2 shows that navigation to quran/read took place.
        idleUntil(screen, "البقرة · Al-Baqarah · 2");
        List<fn3> stack = nav.backStack.getValue();
        Bundle args = stack.get(stack.size() - 1).getArguments();
        assertEquals(2, args.getInt("page"));
        // Ayah 8 is the global id of 2:1: Al-Fatihah holds ids 1 to 7, so Al-Baqarah begins at 8,
        // matching firstAyah in QuranTextTest.
        assertEquals(8, args.getInt("ayah"));
    }
}
