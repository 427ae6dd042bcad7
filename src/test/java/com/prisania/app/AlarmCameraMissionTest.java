/*
 * Registers a code or photo mission through the editor dialog, then runs it on its ring section,
 * feeding camera frames built as QR code bitmaps. Frames reach the app through DeviceCamera.offer,
 * and the main looper is idled after each one so the composition reacts before anything is
 * asserted. register drives the dialog in order: register button, frame, optional shutter, then
 * Confirm, and it returns the confirmed MissionConfig. run composes the barcode or photo section
 * for that config and counts completions in the shared counter.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.prisania.app.alarm.data.MissionConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.Action;
import unnamed.CameraMissions;
import unnamed.ComposeHost;
import unnamed.Composer;
import unnamed.DeviceCamera;
import unnamed.MissionEditorKt;
import unnamed.MissionStatus;
import unnamed.OneArgFunction;
import unnamed.UiComposer;

/** The code and photo missions, registered in the editor from a camera frame, then run on the ring screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w411dp-h891dp")
public class AlarmCameraMissionTest {
    /**
     * Counts onComplete calls. JUnit makes a new instance for each test, so every test starts at
     * 0, and a value of 1 means exactly one completion.
     */
    private final AtomicInteger completed = new AtomicInteger();

    /** A QR code on white, black and white swapped when inverted. */
    private static Bitmap qr(String text, boolean inverted) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160);
        Bitmap b = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 160; y++) {
            // The test m.get(x, y) != inverted flips every module when inverted is true: a set
            // module becomes white and a clear one black. The same text therefore gives a picture
            // that differs in every pixel.
            for (int x = 0; x < 160; x++) b.setPixel(x, y, m.get(x, y) != inverted ? Color.BLACK : Color.WHITE);
        }
        return b;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void see(Bitmap picture) {
        DeviceCamera.offer(picture);
        idle();
    }

    private static ComposeHost show(kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        // The editor host activity from AlarmEditorTest supplies the activity-result launchers the
        // dialog needs, and idling afterwards lets the first composition finish.
        ComposeHost host = ComposeHost.setContent(Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get(), content);
        idle();
        return host;
    }

    /** The editor registers what the camera sees after the register button and confirms the mission. */
    private MissionConfig register(MissionStatus type, String button, Bitmap picture, boolean shutter) {
        List<MissionConfig> confirmed = new ArrayList<>();
        Action onDismiss = () -> Unit.INSTANCE;
        OneArgFunction onConfig = new OneArgFunction() {
            @Override
            public Object accept(Object value) {
                confirmed.add((MissionConfig) value);
                return Unit.INSTANCE;
            }
        };
        ComposeHost editor = show((c, changed) -> {
            // Starts from a config of the chosen type with no payload, so any payload in the
            // confirmed config has to come from the camera frame.
            MissionEditorKt.MissionConfigDialog(new MissionConfig(type, 2, 1, null), onDismiss, onConfig, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(editor.tapText(button));
        idle();
        see(picture);
        // Only the photo flow taps the shutter to capture the offered frame; the code flow
        // registers from the frame alone.
        if (shutter) assertTrue(editor.tapText("Take photo"));
        idle();
        assertTrue(editor.tapText("Confirm"));
        idle();
        // Throws an index exception if Confirm never called onConfig.
        return confirmed.get(0);
    }

    private ComposeHost run(MissionConfig config) {
        Action none = () -> Unit.INSTANCE;
        Action onComplete = () -> { completed.incrementAndGet(); return Unit.INSTANCE; };
        return show((c, changed) -> {
            // The section is chosen by the config's type: BARCODE composes the code section, and
            // any other type composes the photo section.
            if (config.type == MissionStatus.BARCODE) CameraMissions.showBarcodeSection(config, none, onComplete, (UiComposer) c, 0);
            else CameraMissions.showPhotoSection(config, none, onComplete, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void codeMissionRefusesAnotherCodeAndCompletesOnTheRegisteredOne() throws Exception {
        MissionConfig config = register(MissionStatus.BARCODE, "Register code", qr("prisania:kitchen", false), false);
        assertEquals("prisania:kitchen", config.payload);

        ComposeHost ring = run(config);
        see(qr("prisania:door", false));
        assertEquals(0, completed.get());
        ring.layoutNow();
        // layoutNow runs before dump so the refusal text is in the measured tree, and the dump
        // doubles as the failure message.
        assertTrue(ring.dump(), ring.dump().contains("This is not the registered code"));
        see(qr("prisania:kitchen", false));
        assertEquals(1, completed.get());
    }

    @Test
    public void photoMissionRefusesAnotherPlaceAndCompletesOnTheRegisteredOne() throws Exception {
        MissionConfig config = register(MissionStatus.PHOTO, "Take photo", qr("kitchen", false), true);
        assertFalse(config.payload == null);

        ComposeHost ring = run(config);
        // The inverted picture of the same text counts as a different place, so the capture that
        // follows is refused.
        see(qr("kitchen", true));
        assertTrue(ring.tapText("Take photo"));
        idle();
        assertEquals(0, completed.get());
        ring.layoutNow();
        assertTrue(ring.dump(), ring.dump().contains("This is not the registered place"));
        see(qr("kitchen", false));
        assertTrue(ring.tapText("Take photo"));
        idle();
        assertEquals(1, completed.get());
    }
}
