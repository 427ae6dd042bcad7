/*
 * Stand-in for Compose's Row and Column measure policies: children without weight are measured
 * first along the main axis, weighted ones share what is left (fill=true makes them take their
 * whole share), the arrangement places them along the main axis and the alignment across it.
 */
package unnamed;

import java.util.List;

public class LinearPolicy implements fa3 {
    public final boolean vertical;
    public final Object arrangement;
    public final Object alignment;

    public LinearPolicy(boolean vertical, Object arrangement, Object alignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    private int main(t44 p) { return vertical ? p.Y : p.X; }

    private int cross(t44 p) { return vertical ? p.X : p.Y; }

    private long limits(int mainMin, int mainMax, int crossMax) {
        return vertical ? nx0.make(0, crossMax, mainMin, mainMax) : nx0.make(mainMin, mainMax, 0, crossMax);
    }

    @Override
    public ga3 b(ja3 scope, List list, long c) {
        int n = list.size();
        int mainMin = vertical ? nx0.j(c) : nx0.k(c), mainMax = vertical ? nx0.h(c) : nx0.i(c);
        int crossMin = vertical ? nx0.k(c) : nx0.j(c), crossMax = vertical ? nx0.i(c) : nx0.h(c);
        int gap = Arrange.gap(arrangement);
        t44[] ps = new t44[n];
        float total = 0;
        int used = gap * Math.max(0, n - 1);
        for (int i = 0; i < n; i++) {
            ba3 m = (ba3) list.get(i);
            if (m.getParentData() instanceof ou2) {
                total += ((ou2) m.getParentData()).weight;
                continue;
            }
            int left = mainMax == nx0.INF ? nx0.INF : Math.max(0, mainMax - used);
            ps[i] = m.y(limits(0, left, crossMax));
            used += main(ps[i]);
        }
        if (total > 0) {
            int rest = mainMax == nx0.INF ? 0 : Math.max(0, mainMax - used);
            for (int i = 0; i < n; i++) {
                ba3 m = (ba3) list.get(i);
                if (!(m.getParentData() instanceof ou2)) continue;
                ou2 w = (ou2) m.getParentData();
                // Each share is rounded on its own here, so the weighted children can together
                // come out a pixel or so over or under the space left, whereas Compose hands out
                // the rounding remainder so their sizes add up exactly.
                int share = Math.round(rest * w.weight / total);
                ps[i] = m.y(limits(w.fill ? share : 0, share, crossMax));
                used += main(ps[i]);
            }
        }
        int mainSize = total > 0 && mainMax != nx0.INF ? mainMax : Math.max(mainMin, Math.min(used, mainMax));
        int crossSize = crossMin;
        for (t44 p : ps) crossSize = Math.max(crossSize, cross(p));
        crossSize = Math.min(crossSize, crossMax);
        int[] sizes = new int[n], pos = new int[n];
        for (int i = 0; i < n; i++) sizes[i] = main(ps[i]);
        // Rows always get LayoutDir.Ltr in this stub, whereas Compose passes the layout's own
        // direction so that right-to-left rows are mirrored.
        if (vertical && arrangement instanceof VerticalArrangement) {
            ((VerticalArrangement) arrangement).arrangeVertically(null, mainSize, sizes, pos);
        } else if (!vertical && arrangement instanceof HorizontalArrangement) {
            ((HorizontalArrangement) arrangement).arrangeHorizontally(null, mainSize, sizes, LayoutDir.Ltr, pos);
        } else {
            br.a.arrange(mainSize, sizes, pos);
        }
        final int cs = crossSize;
        kotlin.jvm.functions.Function1<Object, Object> place = s -> {
            for (int i = 0; i < n; i++) {
                int a = vertical
                        ? (alignment instanceof HorizontalAlign ? ((HorizontalAlign) alignment).alignH(ps[i].X, cs) : 0)
                        : (alignment instanceof VerticalAlignment ? ((VerticalAlignment) alignment).alignV(ps[i].Y, cs) : 0);
                if (vertical) ps[i].placeAt(a, pos[i]);
                else ps[i].placeAt(pos[i], a);
            }
            return kotlin.Unit.INSTANCE;
        };
        return vertical ? scope.L(crossSize, mainSize, null, place) : scope.L(mainSize, crossSize, null, place);
    }

    @Override
    public String toString() { return vertical ? "Column" : "Row"; }
}
