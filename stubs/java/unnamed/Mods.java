/*
 * The modifier elements of this Compose stand-in: padding, size, fill, offset, scroll and aspect
 * ratio change layout; background and border draw; clip cuts later drawing to a rectangle;
 * clickable and toggleable take taps; info and text input are read by the host.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.compose.ui.Modifier;

public final class Mods {
    private Mods() {}

    static int px(float dp) { return Math.round(dp * yt2.density); }

    static final class Padding extends ModEl implements ModEl.Layout {
        final float l, t, r, b;

        Padding(float l, float t, float r, float b) { this.l = l; this.t = t; this.r = r; this.b = b; }

        @Override public long inner(long c) {
            int h = px(l) + px(r), v = px(t) + px(b);
            int maxW = nx0.i(c) == nx0.INF ? nx0.INF : Math.max(0, nx0.i(c) - h);
            int maxH = nx0.h(c) == nx0.INF ? nx0.INF : Math.max(0, nx0.h(c) - v);
            return nx0.make(Math.max(0, nx0.k(c) - h), maxW, Math.max(0, nx0.j(c) - v), maxH);
        }

        @Override public int[] outer(int w, int h, long c) {
            return new int[] {nx0.clampW(c, w + px(l) + px(r)), nx0.clampH(c, h + px(t) + px(b)), px(l), px(t)};
        }
    }

    /** Fixed width and/or height in dp (NaN leaves that side free), within the incoming constraints. */
    static final class Size extends ModEl implements ModEl.Layout {
        final float w, h;

        Size(float w, float h) { this.w = w; this.h = h; }

        @Override public long inner(long c) {
            int minW = nx0.k(c), maxW = nx0.i(c), minH = nx0.j(c), maxH = nx0.h(c);
            if (!Float.isNaN(w)) minW = maxW = nx0.clampW(c, px(w));
            if (!Float.isNaN(h)) minH = maxH = nx0.clampH(c, px(h));
            return nx0.make(minW, maxW, minH, maxH);
        }

        @Override public int[] outer(int cw, int ch, long c) { return new int[] {nx0.clampW(c, cw), nx0.clampH(c, ch), 0, 0}; }
    }

    static final class Offset extends ModEl implements ModEl.Layout {
        final float x, y;

        Offset(float x, float y) { this.x = x; this.y = y; }

        @Override public long inner(long c) { return c; }

        @Override public int[] outer(int w, int h, long c) { return new int[] {w, h, px(x), px(y)}; }
    }

    /**
     * verticalScroll / horizontalScroll: the content may be as long as it likes; it is placed shifted
     * by the state's position, clamped to [0, content - viewport], and drawing and taps are clipped
     * to the viewport.
     */
    static final class Scroll extends ModEl implements ModEl.Layout {
        final boolean vertical;
        final ScrollPositionState state;

        Scroll(boolean vertical, ScrollPositionState state) { this.vertical = vertical; this.state = state; }

        @Override public long inner(long c) {
            return vertical ? nx0.make(nx0.k(c), nx0.i(c), 0, nx0.INF) : nx0.make(0, nx0.INF, nx0.j(c), nx0.h(c));
        }

        @Override public int[] outer(int w, int h, long c) {
            int vw = nx0.clampW(c, w), vh = nx0.clampH(c, h);
            state.maxPosition.setValue(Math.max(0, vertical ? h - vh : w - vw));
            int at = Math.max(0, Math.min(state.position.getInt(), state.maxPosition.getInt()));
            return new int[] {vw, vh, vertical ? 0 : -at, vertical ? -at : 0};
        }

        @Override public boolean clips() { return true; }

        /** Scrolls the content by d pixels (towards its end when positive), within [0, maxPosition]. */
        void by(float d) {
            state.position.setValue(Math.max(0, Math.min(state.maxPosition.getInt(), state.position.getInt() + Math.round(d))));
        }
    }

    static final class Ratio extends ModEl implements ModEl.Layout {
        final float ratio;

        Ratio(float ratio) { this.ratio = ratio; }

        @Override public long inner(long c) {
            if (nx0.i(c) != nx0.INF) {
                int w = nx0.i(c);
                return nx0.fixed(w, nx0.clampH(c, Math.round(w / ratio)));
            }
            if (nx0.h(c) != nx0.INF) {
                int h = nx0.h(c);
                return nx0.fixed(nx0.clampW(c, Math.round(h * ratio)), h);
            }
            // When neither maximum is bounded, the constraints pass on unchanged and the ratio has
            // no effect, whereas Compose's aspectRatio also tries the minimum width and height.
            // Compose also checks that a size derived from one maximum fits the other constraint,
            // where this stub clamps that side instead.
            return c;
        }

        @Override public int[] outer(int w, int h, long c) { return new int[] {nx0.clampW(c, w), nx0.clampH(c, h), 0, 0}; }
    }

    static void fill(Canvas cv, int l, int t, int r, int b, long color, Object shape, Paint.Style style, float stroke) {
        if (dq0.unspecified(color)) return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(dq0.argb(color));
        p.setStyle(style);
        p.setStrokeWidth(stroke);
        float rad = shape instanceof yp4 ? ((yp4) shape).radiusPx(r - l, b - t) : 0;
        float in = stroke / 2;
        RectF box = new RectF(l + in, t + in, r - in, b - in);
        if (rad > 0) cv.drawRoundRect(box, rad, rad, p);
        else cv.drawRect(box, p);
    }

    static final class Background extends ModEl implements ModEl.Draw {
        final long color;
        final Object shape;

        Background(long color, Object shape) { this.color = color; this.shape = shape; }

        @Override public void draw(Canvas cv, int l, int t, int r, int b) { fill(cv, l, t, r, b, color, shape, Paint.Style.FILL, 0); }
    }

    static final class Border extends ModEl implements ModEl.Draw {
        final float width;
        final long color;
        final Object shape;

        Border(float width, long color, Object shape) { this.width = width; this.color = color; this.shape = shape; }

        @Override public void draw(Canvas cv, int l, int t, int r, int b) {
            fill(cv, l, t, r, b, color, shape, Paint.Style.STROKE, width * yt2.density);
        }
    }

    static final class Clip extends ModEl {
        @Override public boolean clips() { return true; }
    }

    static final class Click extends ModEl implements ModEl.Input, ModEl.Info {
        final boolean enabled;
        final Object onClick;

        Click(boolean enabled, Object onClick) { this.enabled = enabled; this.onClick = onClick; }

        @Override public boolean tap(float x, float y, int w, int h) {
            if (!enabled || onClick == null) return false;
            Fn.call0(onClick);
            return true;
        }

        @Override public String info() { return enabled ? "clickable" : "clickable enabled=false"; }
    }

    static final class Toggle extends ModEl implements ModEl.Input, ModEl.Info {
        final boolean value, enabled;
        final Object onValueChange;
        final String role;

        Toggle(String role, boolean value, boolean enabled, Object onValueChange) {
            this.role = role;
            this.value = value;
            this.enabled = enabled;
            this.onValueChange = onValueChange;
        }

        @Override public boolean tap(float x, float y, int w, int h) {
            if (!enabled || onValueChange == null) return false;
            Fn.call1(onValueChange, !value);
            return true;
        }

        @Override public String info() { return role + " checked=" + value + (enabled ? "" : " enabled=false"); }
    }

    static final class Info extends ModEl implements ModEl.Info {
        final String words;

        Info(String words) { this.words = words; }

        @Override public String info() { return words; }
    }

    /** A text field's input: typing calls onValueChange with the new text. */
    public static final class TextInput extends ModEl implements ModEl.Info {
        public final String value;
        final Object onValueChange;

        TextInput(String value, Object onValueChange) { this.value = value; this.onValueChange = onValueChange; }

        public void type(String text) { Fn.call1(onValueChange, text); }

        @Override public String info() { return "TextField value=\"" + value + "\""; }
    }

    /** Composed modifier: materialize replaces it with what its factory builds. */
    static final class Composed extends ModEl {
        final Object factory;

        Composed(Object factory) { this.factory = factory; }
    }

    static final class Marker extends ModEl {
        final Object what;

        Marker(Object what) { this.what = what; }
    }

    // ---- builders: the modifier m with one element more

    public static ModChain padding(Object m, float l, float t, float r, float b) { return ModChain.plus(m, new Padding(l, t, r, b)); }

    public static ModChain padding(Object m, rz3 p) { return padding(m, p.left(), p.top(), p.right(), p.bottom()); }

    public static ModChain size(Object m, float w, float h) { return ModChain.plus(m, new Size(w, h)); }

    public static ModChain fill(Object m, boolean across, boolean down, float fraction) { return ModChain.plus(m, new FillElement(across, down, fraction)); }

    public static ModChain offset(Object m, float x, float y) { return ModChain.plus(m, new Offset(x, y)); }

    /** Scrolls by the given ScrollPositionState, else by one remembered in the composition. */
    public static ModChain scroll(Object m, boolean vertical, Object state) {
        return ModChain.plus(m, new Scroll(vertical, state != null ? (ScrollPositionState) state : ScrollUtils.rememberScrollState(o42.current())));
    }

    public static ModChain ratio(Object m, float ratio) { return ModChain.plus(m, new Ratio(ratio)); }

    public static ModChain background(Object m, long color, Object shape) { return ModChain.plus(m, new Background(color, shape)); }

    public static ModChain border(Object m, float width, long color, Object shape) { return ModChain.plus(m, new Border(width, color, shape)); }

    /**
     * The shape is dropped and Clip cuts to the plain rectangle of the box, whereas Compose's clip
     * cuts to the shape's outline, for example rounded corners.
     */
    public static ModChain clip(Object m, Object shape) { return ModChain.plus(m, new Clip()); }

    public static ModChain clickable(Object m, boolean enabled, Object onClick) { return ModChain.plus(m, new Click(enabled, onClick)); }

    /** A control with an on/off value (Switch, Checkbox, RadioButton): a tap asks for the other value. */
    public static ModChain toggleable(Object m, String role, boolean value, boolean enabled, Object onValueChange) {
        return ModChain.plus(m, new Toggle(role, value, enabled, onValueChange));
    }

    /** What the printout says of the node (its role, e.g. "Button"). */
    public static ModChain info(Object m, String words) { return ModChain.plus(m, new Info(words)); }

    public static ModChain textInput(Object m, String value, Object onValueChange) { return ModChain.plus(m, new TextInput(value, onValueChange)); }

    public static ModChain composed(Object m, Object factory) { return ModChain.plus(m, new Composed(factory)); }

    /** An element this stand-in keeps but does not act on (semantics, pointer input, scale). */
    public static ModChain marker(Object m, Object what) { return ModChain.plus(m, new Marker(what)); }

    /** Replaces composed elements with what their factories build in this composition. */
    public static ModChain materialize(Composer c, Object m) {
        ModChain out = ModChain.join((Modifier) m, null);
        boolean any = false;
        for (Object e : out.elements()) any |= e instanceof Composed;
        if (!any) return out;
        Modifier r = ih3.X;
        for (Object e : out.elements()) {
            Modifier part = e instanceof Composed
                    ? materialize(c, Fn.call3(((Composed) e).factory, ih3.X, c, 0)) : (Modifier) e;
            r = ModChain.join(r, part);
        }
        return (ModChain) r;
    }
}
