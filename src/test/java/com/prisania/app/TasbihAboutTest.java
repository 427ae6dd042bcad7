/*
 * Hosts the app's navigation graph at the Settings destination in a plain Activity, opens the
 * tasbih by tapping its text and drives it by tapping visible text. show and tap both idle the
 * main looper after acting, so recomposition has finished before the next lookup.
 */
package com.prisania.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppNavGraph;
import unnamed.ComposeHost;
import unnamed.ComposerScope;
import unnamed.Destinations;
import unnamed.NavHosts;
import unnamed.yn3;

/** The Settings list leads to the tasbih, which counts taps and Reset sets back to zero. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w411dp-h891dp")
public class TasbihAboutTest {
    private ComposeHost show(Function2<Object, Object, Object> content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = ComposeHost.setContent(activity, content);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private void tap(ComposeHost host, String text) {
        // tapText returns false when no node has that text, so a missing label fails here rather
        // than at a later step.
        assertTrue(host.tapText(text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tasbihCountsAndResets() {
        yn3 nav = new yn3();
        ComposeHost tasbih = show((c, changed) -> {
            NavHosts.host(nav, Destinations.Settings.route, null, new AppNavGraph(nav, (byte) 3), (ComposerScope) c, 0);
            return Unit.INSTANCE;
        });
        tap(tasbih, "Tasbih");
        // Each tap targets the count currently shown: 0, then 1, then 2, which leaves 3 on screen.
        tap(tasbih, "0");
        tap(tasbih, "1");
        tap(tasbih, "2");
        tasbih.find("3");
        tap(tasbih, "Reset");
        // After Reset the count shows 0 again.
        tasbih.find("0");
    }
}
