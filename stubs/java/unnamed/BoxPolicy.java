/*
 * Stand-in for Compose's Box measure policy: each child is measured within the box's constraints
 * (their minimums kept only when propagateMin) and put by the alignment; the box wraps the largest.
 */
package unnamed;

import java.util.List;

public class BoxPolicy implements fa3 {
    public static final BoxPolicy TOP_START = new BoxPolicy(o62.BOTTOM_LEFT, false);
    public final BoxAlign alignment;
    public final boolean propagateMin;

    public BoxPolicy(BoxAlign alignment, boolean propagateMin) {
        this.alignment = alignment;
        this.propagateMin = propagateMin;
    }

    @Override
    public ga3 b(ja3 scope, List list, long c) {
        int n = list.size();
        long cc = propagateMin ? c : nx0.loose(c);
        t44[] ps = new t44[n];
        int w = nx0.k(c), h = nx0.j(c);
        for (int i = 0; i < n; i++) {
            ps[i] = ((ba3) list.get(i)).y(cc);
            w = Math.max(w, ps[i].X);
            h = Math.max(h, ps[i].Y);
        }
        final int bw = Math.min(w, nx0.i(c)), bh = Math.min(h, nx0.h(c));
        return scope.L(bw, bh, null, (kotlin.jvm.functions.Function1<Object, Object>) s -> {
            for (t44 p : ps) p.placeAt(alignment.alignH(p.X, bw), alignment.alignV(p.Y, bh));
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public String toString() { return "Box"; }
}
