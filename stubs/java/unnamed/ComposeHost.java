/*
 * Stand-in for Compose's AndroidComposeView: the one Android View that hosts a composition. It lays
 * the node tree out in its size, draws it on its Canvas, sends a tap to the clickable or toggleable
 * element under it, scrolls the innermost scroll element under a drag, and for tests and the start
 * example prints the tree (one node a line), finds a node by its text, taps it and types into a
 * text field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ComposeHost extends ComposeOwner {
    public final yt2 root = new yt2();
    public final o42 composer;
    /** The touch: where it went down, where it last scrolled from, whether it moved beyond touch slop (a drag, not a tap). */
    private float downX, downY, lastX, lastY;
    private boolean dragged;

    public ComposeHost(Context context) {
        super(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        yt2.density = dm.density;
        yt2.fontScale = context.getResources().getConfiguration().fontScale;
        yt2.rtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        root.policy = BoxPolicy.TOP_START;
        LocalValues locals = LocalValues.EMPTY
                .with(AndroidLocals.CONTEXT, context)
                .with(AndroidLocals.CONFIGURATION, context.getResources().getConfiguration())
                .with(AndroidLocals.VIEW, this);
        composer = new o42(root, locals);
        composer.owner = context;
        composer.onApplied = () -> {
            requestLayout();
            invalidate();
        };
    }

    /** Installs a host showing content (a composable lambda) as the activity's content view. */
    public static ComposeHost setContent(Activity activity, Object content) {
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        host.setContent(content);
        return host;
    }

    /** The host in the activity's content, or null. */
    public static ComposeHost find(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static ComposeHost find(View v) {
        if (v instanceof ComposeHost) return (ComposeHost) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ComposeHost h = find(g.getChildAt(i));
                if (h != null) return h;
            }
        }
        return null;
    }

    public void setContent(Object content) { composer.setContent(content); }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) composer.dispose();
    }

    @Override
    protected void onMeasure(int wSpec, int hSpec) {
        int w = MeasureSpec.getSize(wSpec), h = MeasureSpec.getSize(hSpec);
        root.measure(nx0.fixed(w, h));
        setMeasuredDimension(w, h);
    }

    /** Lays the tree out in the view's size (the window's bounds, as androidx.window computes them, before the view has one). */
    public void layoutNow() {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) {
            android.graphics.Rect bounds = VariantHolder.TWO.computeBounds(getContext(), c -> yt2.density).getBounds();
            w = bounds.width();
            h = bounds.height();
        }
        root.measure(nx0.fixed(w, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = x;
            downY = lastY = y;
            dragged = false;
            return true;
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            dragged |= Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (!dragged) return true;
            Mods.Scroll s = root.hit(downX, downY, new float[4], Mods.Scroll.class);
            if (s != null) s.by(s.vertical ? lastY - y : lastX - x);
            lastX = x;
            lastY = y;
            requestLayout();
            invalidate();
            return true;
        }
        if (e.getAction() == MotionEvent.ACTION_UP) return !dragged && tap(x, y);
        return false;
    }

    /** Sends a tap at x, y (view pixels) to the element under it; false when none takes it. */
    public boolean tap(float x, float y) {
        float[] at = new float[4];
        ModEl.Input in = root.hit(x, y, at, ModEl.Input.class);
        return in != null && in.tap(at[0], at[1], (int) at[2], (int) at[3]);
    }

    /** The tree, one node a line. */
    public String dump() {
        layoutNow();
        StringBuilder sb = new StringBuilder();
        root.dump(sb, 0, 0, 0);
        return sb.toString();
    }

    /** Every placed node showing this text (equal, else containing it). */
    public List<yt2> findAll(String text) {
        layoutNow();
        ArrayList<yt2> exact = new ArrayList<>(), part = new ArrayList<>();
        collect(root, text, exact, part);
        return exact.isEmpty() ? part : exact;
    }

    private static void collect(yt2 n, String text, List<yt2> exact, List<yt2> part) {
        String t = n.text();
        if (t != null && t.equals(text)) exact.add(n);
        else if (t != null && t.contains(text)) part.add(n);
        for (yt2 k : n.kids) if (k.placed) collect(k, text, exact, part);
    }

    public yt2 find(String text) {
        List<yt2> all = findAll(text);
        if (all.isEmpty()) throw new AssertionError("no node shows \"" + text + "\" in\n" + dump());
        return all.get(0);
    }

    /** Taps the centre of a node. */
    public boolean tap(yt2 node) {
        int[] o = node.origin();
        return tap(o[0] + node.w / 2f, o[1] + node.h / 2f);
    }

    public boolean tapText(String text) { return tap(find(text)); }

    /** Taps the first node whose elements' printout contains words (e.g. "Switch"). */
    public boolean tapWhere(String words) {
        layoutNow();
        yt2 n = where(root, words);
        if (n == null) throw new AssertionError("no node says \"" + words + "\" in\n" + dump());
        return tap(n);
    }

    private static yt2 where(yt2 node, String words) {
        for (ModEl.Info e : node.elements(ModEl.Info.class)) if (e.info().contains(words)) return node;
        for (yt2 k : node.kids) {
            yt2 r = k.placed ? where(k, words) : null;
            if (r != null) return r;
        }
        return null;
    }

    /** Types text into the n-th text field of the tree (its onValueChange gets the new text). */
    public void type(int n, String text) {
        layoutNow();
        ArrayList<Mods.TextInput> fields = new ArrayList<>();
        fields(root, fields);
        fields.get(n).type(text);
    }

    private static void fields(yt2 node, List<Mods.TextInput> out) {
        out.addAll(node.elements(Mods.TextInput.class));
        for (yt2 k : node.kids) fields(k, out);
    }
}
