/*
 * Stand-in for Compose's LayoutNode: a node of the UI tree with a measure policy, a modifier, its
 * children and, once measured, its size and its place in its parent. Measuring runs the modifier's
 * layout elements around the policy: constraints go inwards through them, the size comes back out.
 * The node draws its elements' backgrounds and borders (clips are rectangles), its policy's own
 * content (NodeDrawer), then its children; it finds the input or scroll element under a point
 * (within its clips) and prints itself one line per node.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

public class yt2 extends ScoreEntry implements ba3 {
    /** Pixels per dp and the font scale, set by the host. */
    public static float density = 1f;
    public static float fontScale = 1f;
    /** Whether the host's configuration lays out right to left, set by the host. */
    public static boolean rtl;

    public Object policy;
    public Modifier modifier = ih3.X;
    public LocalValues locals;
    public int keyHash;
    public yt2 parent;
    public final ArrayList<yt2> kids = new ArrayList<>();
    /** Place in the parent's content box, outer size, content box inside the outer box. */
    public int x, y, w, h, cx, cy, cw, ch;
    public boolean placed;
    private List<Object> els = List.of();
    private int[] rects = new int[0];

    private final t44 placeable = new t44() {
        @Override public void placeAt(int px, int py) {
            x = px;
            y = py;
            placed = true;
        }
    };

    public void setKids(List<yt2> list) {
        for (yt2 k : kids) if (k.parent == this && !list.contains(k)) k.parent = null;
        kids.clear();
        kids.addAll(list);
        for (yt2 k : kids) k.parent = this;
    }

    @Override
    public Object getParentData() {
        for (Object e : modifier.elements()) {
            if (e instanceof ModEl && ((ModEl) e).parentData() != null) return ((ModEl) e).parentData();
        }
        return null;
    }

    @Override
    public t44 y(long c) {
        measure(c);
        placeable.size(w, h);
        return placeable;
    }

    public void measure(long c) {
        els = modifier.elements();
        int n = els.size();
        long[] cs = new long[n];
        long cc = c;
        for (int i = 0; i < n; i++) {
            cs[i] = cc;
            if (els.get(i) instanceof ModEl.Layout) cc = ((ModEl.Layout) els.get(i)).inner(cc);
        }
        for (yt2 k : kids) k.placed = false;
        fa3 p = policy instanceof fa3 ? (fa3) policy : BoxPolicy.TOP_START;
        ga3 r = p.b(ja3.SCOPE, kids, cc);
        int iw = nx0.clampW(cc, r.getWidth());
        int ih = nx0.clampH(cc, r.getHeight());
        cw = iw;
        ch = ih;
        int[] in = new int[n * 4];
        for (int i = n - 1; i >= 0; i--) {
            if (!(els.get(i) instanceof ModEl.Layout)) continue;
            int[] o = ((ModEl.Layout) els.get(i)).outer(iw, ih, cs[i]);
            in[i * 4] = o[2];
            in[i * 4 + 1] = o[3];
            in[i * 4 + 2] = iw;
            in[i * 4 + 3] = ih;
            iw = o[0];
            ih = o[1];
        }
        w = nx0.clampW(c, iw);
        h = nx0.clampH(c, ih);
        rects = new int[n * 4];
        int l = 0, t = 0, rr = w, bb = h;
        for (int i = 0; i < n; i++) {
            rects[i * 4] = l;
            rects[i * 4 + 1] = t;
            rects[i * 4 + 2] = rr;
            rects[i * 4 + 3] = bb;
            if (els.get(i) instanceof ModEl.Layout) {
                l += in[i * 4];
                t += in[i * 4 + 1];
                rr = l + in[i * 4 + 2];
                bb = t + in[i * 4 + 3];
            }
        }
        cx = l;
        cy = t;
        r.release();
    }

    public void draw(Canvas cv) {
        int save = cv.save();
        for (int i = 0; i < els.size(); i++) {
            Object e = els.get(i);
            int l = rects[i * 4], t = rects[i * 4 + 1], r = rects[i * 4 + 2], b = rects[i * 4 + 3];
            if (e instanceof ModEl.Draw) ((ModEl.Draw) e).draw(cv, l, t, r, b);
            if (e instanceof ModEl && ((ModEl) e).clips()) cv.clipRect(l, t, r, b);
        }
        cv.translate(cx, cy);
        if (policy instanceof NodeDrawer) ((NodeDrawer) policy).draw(cv, cw, ch);
        for (yt2 k : kids) {
            if (!k.placed) continue;
            int s = cv.save();
            cv.translate(k.x, k.y);
            k.draw(cv);
            cv.restoreToCount(s);
        }
        cv.restoreToCount(save);
    }

    /**
     * The element of the given kind under (px, py), given in this node's outer box; the deepest wins,
     * and children count only inside this node's clips. at gets the place in the element's box and
     * the box's size.
     */
    public <E> E hit(float px, float py, float[] at, Class<E> kind) {
        boolean shown = true;
        for (int i = 0; i < els.size(); i++) {
            if (els.get(i) instanceof ModEl && ((ModEl) els.get(i)).clips()) shown &= inside(i, px, py);
        }
        for (int i = kids.size() - 1; i >= 0 && shown; i--) {
            yt2 k = kids.get(i);
            if (!k.placed) continue;
            E in = k.hit(px - cx - k.x, py - cy - k.y, at, kind);
            if (in != null) return in;
        }
        for (int i = els.size() - 1; i >= 0; i--) {
            if (!kind.isInstance(els.get(i))) continue;
            if (inside(i, px, py)) {
                at[0] = px - rects[i * 4];
                at[1] = py - rects[i * 4 + 1];
                at[2] = rects[i * 4 + 2] - rects[i * 4];
                at[3] = rects[i * 4 + 3] - rects[i * 4 + 1];
                return kind.cast(els.get(i));
            }
        }
        return null;
    }

    private boolean inside(int i, float px, float py) {
        return px >= rects[i * 4] && py >= rects[i * 4 + 1] && px < rects[i * 4 + 2] && py < rects[i * 4 + 3];
    }

    /** The text this node shows, or null. */
    public String text() {
        return policy instanceof NodeDrawer ? ((NodeDrawer) policy).text() : null;
    }

    /** Elements of the given kind in this node's modifier. */
    public <E> List<E> elements(Class<E> kind) {
        ArrayList<E> l = new ArrayList<>();
        for (Object e : modifier.elements()) if (kind.isInstance(e)) l.add(kind.cast(e));
        return l;
    }

    /** Appends one line per placed node: role or text, bounds in the root, and what its elements add. */
    public void dump(StringBuilder sb, int depth, int ox, int oy) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(policy instanceof NodeDrawer ? ((NodeDrawer) policy).describe()
                : policy == null ? "Node" : policy.toString());
        sb.append(" [").append(ox).append(',').append(oy).append("][").append(ox + w).append(',').append(oy + h).append(']');
        for (Object e : els) {
            if (e instanceof ModEl.Info) sb.append(' ').append(((ModEl.Info) e).info());
        }
        sb.append('\n');
        for (yt2 k : kids) if (k.placed) k.dump(sb, depth + 1, ox + cx + k.x, oy + cy + k.y);
    }

    /** Absolute top-left of this node in the root (valid after layout). */
    public int[] origin() {
        int ax = 0, ay = 0;
        for (yt2 n = this; n.parent != null; n = n.parent) {
            ax += n.x + n.parent.cx;
            ay += n.y + n.parent.cy;
        }
        return new int[] {ax, ay};
    }

    @Override
    public String toString() { return "yt2(" + policy + ")"; }
}
