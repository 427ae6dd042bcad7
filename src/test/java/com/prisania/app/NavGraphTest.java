package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AppNavGraph;
import unnamed.ComposeHost;
import unnamed.Destinations;
import unnamed.NavHosts;
import unnamed.m32;
import unnamed.yn3;

/**
 * AppNavGraph registers every route; its kinds 0-2 open hifz setup, an adhkar category and an
 * alarm with their arguments, and the tab options (default kind) return to the start route's stack.
 */
@RunWith(RobolectricTestRunner.class)
public class NavGraphTest {
    @Test
    public void routesOpenWithTheirArgumentsAndTabsKeepOneStack() throws Exception {
        Activity activity = Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get();
        yn3 nav = new yn3();
        ComposeHost screen = ComposeHost.setContent(activity, (m32) (c, changed) -> {
            NavHosts.host(nav, Destinations.Home.route, null, new AppNavGraph(nav, (byte) 3), (unnamed.ComposerScope) c, 0);
            return Unit.INSTANCE;
        });
        show(screen).find("Set a location to see prayer times");
        new AppNavGraph(nav, (byte) 0).b(1);
        QuranReaderTest.idleUntil(screen, "To ayah 7"); // the suras load off the main thread
        screen.find("1. الفاتحة · Al-Fatihah");
        new AppNavGraph(nav, (byte) 1).b("morning");
        QuranReaderTest.idleUntil(screen, "Morning");
        screen.find("Morning");
        new AppNavGraph(nav, (byte) 2).b(0L);
        QuranReaderTest.idleUntil(screen, "Clock"); // the editor loads its alarm off the main thread
        screen.find("Clock");
        nav.navigate("quran/read", null);
        QuranReaderTest.idleUntil(screen, "Al-Fatihah · 1"); // the sura names load off the main thread
        screen.find("الفاتحة · Al-Fatihah · 1"); // the reader, at the last read page (1 before any) when no page is given
        assertEquals(5, nav.backStack.getValue().size());
        nav.navigate(Destinations.Settings.route, new AppNavGraph(nav, (byte) 4));
        show(screen).tapText("About");
        show(screen).find("Prisania");
        assertEquals(3, nav.backStack.getValue().size());
        nav.popBackStack();
        nav.popBackStack();
        show(screen).find("Set a location to see prayer times");
    }

    private static ComposeHost show(ComposeHost screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
