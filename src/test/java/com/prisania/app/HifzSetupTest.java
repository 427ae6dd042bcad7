package com.prisania.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppNavGraph;
import unnamed.ComposeHost;
import unnamed.Destinations;
import unnamed.NavHosts;
import unnamed.e06;
import unnamed.m32;
import unnamed.yn3;

/** J27: hifz/setup shows the intro, the ayah range of the sura and the engine; recite opens the session over its ayah ids. */
@RunWith(RobolectricTestRunner.class)
public class HifzSetupTest {
    @Test
    public void setupShowsTheSuraRangeAndRecitesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get();
        yn3 nav = new yn3();
        ComposeHost screen = setup(activity, nav);
        QuranReaderTest.idleUntil(screen, "To ayah 286"); // the suras load off the main thread
        screen.find("Recite from memory and each word is checked.");
        screen.find("From ayah 1");
        screen.find("Engine: Google"); // no model file installed
        screen.tapText("Start reciting");
        show(screen).find(activity.getString(R.string.hifz_pages_needed)); // the session screen, no page database here
        android.os.Bundle args = nav.getCurrentBackStackEntry().getArguments();
        org.junit.Assert.assertEquals("8-293-false", args.getInt("from") + "-" + args.getInt("to") + "-" + args.getBoolean("hidden"));
    }

    /** The setup's sura headline opens the sura chooser: a choice takes that sura's whole range, Cancel closes it. */
    @Test
    public void suraHeadlineOpensTheChooser() throws Exception {
        Activity activity = Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get();
        yn3 nav = new yn3();
        ComposeHost screen = setup(activity, nav);
        QuranReaderTest.idleUntil(screen, "Al-Baqarah");
        screen.tapText("Al-Baqarah");
        show(screen).find(activity.getString(R.string.hifz_choose_surah));
        screen.tapText("Al-Fatihah");
        org.junit.Assert.assertTrue(show(screen).findAll(activity.getString(R.string.hifz_choose_surah)).isEmpty());
        screen.find("To ayah 7");

        screen.tapText("Al-Fatihah");
        show(screen).tapText(activity.getString(R.string.hifz_cancel));
        org.junit.Assert.assertTrue(show(screen).findAll(activity.getString(R.string.hifz_choose_surah)).isEmpty());
    }

    /** The app's nav graph, opened at hifz/setup (AppNavGraph kind 0's second route). */
    private static ComposeHost setup(Activity activity, yn3 nav) {
        ComposeHost screen = ComposeHost.setContent(activity, (m32) (c, changed) -> {
            NavHosts.host(nav, Destinations.Home.route, null, new AppNavGraph(nav, (byte) 3), (unnamed.ComposerScope) c, 0);
            return e06.a;
        });
        new AppNavGraph(nav, (byte) 0).b(2);
        return screen;
    }

    private static ComposeHost show(ComposeHost screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
