/* Stand-ins for Compose names of the mission and reader screens: background element, keyboard options, paths, scroll, images, dialogs. */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** BackgroundElement(color, brush, shape): a gradient brush is drawn with its first colour. */
final class fz extends ModEl implements ModEl.Draw {
    final long color;
    final Object shape;

    fz(long color, Object brush, Object shape, int kind) {
        this.color = brush instanceof n03 ? ((n03) brush).first() : brush instanceof h75 ? ((h75) brush).color : color;
        this.shape = shape;
    }

    @Override public void draw(Canvas cv, int l, int t, int r, int b) {
        Mods.fill(cv, l, t, r, b, color, shape, android.graphics.Paint.Style.FILL, 0);
    }
}

/** KeyboardOptions (kept, no keyboard here). */
final class KeyboardSettings {
    final int capitalization, keyboardType;

    KeyboardSettings(int capitalization, int keyboardType, int mask) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
    }
}

/** AndroidPath: an android Path with a lazily made RectF. */
final class PathHolder {
    public final Path path;
    public RectF rect;

    PathHolder(Path path) { this.path = path; }

    public boolean op(PathHolder a, PathHolder b, int op) {
        Path.Op o = op == 0 ? Path.Op.DIFFERENCE : op == 1 ? Path.Op.INTERSECT : op == 2 ? Path.Op.UNION : op == 3 ? Path.Op.XOR : Path.Op.REVERSE_DIFFERENCE;
        return path.op(a.path, b.path, o);
    }

    public void reset() { path.reset(); }
}

final class Paths {
    public static PathHolder create() { return new PathHolder(new Path()); }

    public static void fail(String message) { throw new IllegalStateException(message); }
}

/** ScrollState: the offset and its largest value, as the scroll element last laid out. */
final class ScrollPositionState {
    public final IntState position = new IntState(0);
    public final IntState maxPosition = new IntState(Integer.MAX_VALUE);
    public float remainder;
}

final class ScrollUtils {
    public static ModChain verticalScroll(Modifier m, Object state) { return Mods.scroll(m, true, state); }

    public static ScrollPositionState rememberScrollState(Composer c) {
        Object v = c.rememberedValue();
        if (v == xv6.EMPTY) {
            v = new ScrollPositionState();
            c.updateRememberedValue(v);
        }
        return (ScrollPositionState) v;
    }
}

/** A painter of an android Bitmap. */
final class BitmapPainter {
    final Bitmap bitmap;

    BitmapPainter(Bitmap bitmap) { this.bitmap = bitmap; }
}

/** Image(painter, modifier): a leaf drawing the bitmap into its bounds (its own size in dp unless the modifier sizes it). */
final class Images {
    public static void image(Object painter, Modifier m, Composer c) {
        Bitmap bmp = painter instanceof BitmapPainter ? ((BitmapPainter) painter).bitmap : null;
        UiNodes.emit(c, new ImagePolicy(bmp), m, null);
    }
}

final class ImagePolicy implements fa3, NodeDrawer {
    final Bitmap bitmap;

    ImagePolicy(Bitmap bitmap) { this.bitmap = bitmap; }

    @Override public ga3 b(ja3 scope, List list, long c) {
        int w = bitmap == null ? 0 : Mods.px(bitmap.getWidth()), h = bitmap == null ? 0 : Mods.px(bitmap.getHeight());
        return scope.L(nx0.clampW(c, w), nx0.clampH(c, h), null, null);
    }

    @Override public void draw(Canvas canvas, int width, int height) {
        if (bitmap != null) canvas.drawBitmap(bitmap, null, new RectF(0, 0, width, height), null);
    }

    @Override public String describe() { return "Image"; }

    @Override public String toString() { return describe(); }
}

/** Canvas's node: the size its modifier gives it (the incoming minimum), drawn by onDraw on a DrawScope of it. */
final class CanvasPolicy implements fa3, NodeDrawer {
    final kotlin.jvm.functions.Function1<? super ai1, ?> onDraw;

    CanvasPolicy(kotlin.jvm.functions.Function1<? super ai1, ?> onDraw) { this.onDraw = onDraw; }

    @Override public ga3 b(ja3 scope, List list, long c) { return scope.L(nx0.k(c), nx0.j(c), null, null); }

    @Override public void draw(Canvas canvas, int width, int height) {
        onDraw.invoke(new ai1() {
            @Override public Canvas canvas() { return canvas; }

            @Override public float getWidth() { return width; }

            @Override public float getHeight() { return height; }
        });
    }

    @Override public String describe() { return "Canvas"; }
}

/** DialogProperties. */
final class DialogOptions {
    final int mask;

    DialogOptions(int mask) { this.mask = mask; }
}

/**
 * Dialog(onDismissRequest, properties, content), as its window shows it: the content centred over
 * the host's content on a dimming scrim that takes every tap outside it; while it is shown the
 * activity's back press calls onDismissRequest.
 */
final class Dialogs {
    public static void dialog(Object onDismiss, Object properties, Object content, Composer c, int changed) {
        o42 o = Effects.open(c);
        Back back = (Back) Effects.keyed(o, new Object[0], () -> new Back(c.consume(AndroidLocals.CONTEXT)));
        back.onDismiss = onDismiss;
        o.end(false);
        Modifier scrim = Mods.background(Mods.fill(ih3.X, true, true, 1f), dq0.b(MaterialParts.colors(c).scrim, 0.32f), null);
        o.overlay(() -> UiNodes.emit(c, new BoxPolicy(Alignments.CENTER, false),
                Mods.info(Mods.clickable(scrim, true, (Function0<Object>) () -> Unit.INSTANCE), "Dialog"), content));
    }

    /** The dialog's back callback, on the activity's dispatcher while the dialog is remembered. */
    static final class Back extends BackCallback implements o42.Obs {
        final Object activity;
        Object onDismiss;

        Back(Object activity) {
            super(true);
            this.activity = activity;
        }

        @Override public void handleOnBackPressed() { Fn.call0(onDismiss); }

        @Override public void onRemembered() {
            if (activity instanceof BackDispatcherHost && activity instanceof LifecycleHost) {
                ((BackDispatcherHost) activity).getOnBackPressedDispatcher().addCallback((LifecycleHost) activity, this);
            }
        }

        @Override public void onForgotten() {
            if (activity instanceof BackDispatcherHost) ((BackDispatcherHost) activity).getOnBackPressedDispatcher().remove(this);
        }
    }
}
