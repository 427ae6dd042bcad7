package com.prisania.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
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
import unnamed.m32;
import unnamed.yn3;

/** hifz/setup shows the intro, the ayah range of the sura and the engine; recite opens the session over its ayah ids. */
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

    /** On the small default screen above the tab bar, the setup scrolls up to bring Start reciting into reach. */
    @Test
    public void setupScrollsToStartRecitingAboveTheTabBar() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("destination", "hifz/setup?start=1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHost screen = ComposeHost.find(activity);
        QuranReaderTest.idleUntil(screen, "To ayah 7");
        float x = screen.getWidth() / 2f, y = screen.find("To ayah 7").origin()[1];
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, action == MotionEvent.ACTION_DOWN ? y : y - 2000, 0));
        }
        show(screen).tapText("Start reciting");
        show(screen).find(activity.getString(R.string.hifz_pages_needed));
    }

    /** The app's nav graph, opened at hifz/setup (AppNavGraph kind 0's second route). */
    private static ComposeHost setup(Activity activity, yn3 nav) {
        ComposeHost screen = ComposeHost.setContent(activity, (m32) (c, changed) -> {
            NavHosts.host(nav, Destinations.Home.route, null, new AppNavGraph(nav, (byte) 3), (unnamed.ComposerScope) c, 0);
            return Unit.INSTANCE;
        });
        new AppNavGraph(nav, (byte) 0).b(2);
        return screen;
    }

    private static ComposeHost show(ComposeHost screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
