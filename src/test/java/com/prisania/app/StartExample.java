package com.prisania.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ComposeHost;

/**
 * The start example: PrisaniaApp (from the manifest) starts, MainActivity opens on a phone's
 * screen (411 by 891 dp) with the destination extra that -Ddestination=<route> gives (none: Home),
 * the main looper runs for three seconds and the screen tree is printed, one node a line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartExample {
    @Test
    public void start() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        String destination = System.getProperty("destination", "");
        if (!destination.isEmpty()) intent.putExtra("destination", destination);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Screens load their data off the main thread: give them a moment before printing.
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        System.out.println(ComposeHost.find(activity).dump());
    }
}
