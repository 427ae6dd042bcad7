/* Stand-in for Compose's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize with a fraction). */
package unnamed;

public class ht1 extends ModEl implements ModEl.Layout {
    public final boolean across, down;
    public final float fraction;

    public ht1(boolean across, boolean down, float fraction) {
        this.across = across;
        this.down = down;
        this.fraction = fraction;
    }

    @Override public long inner(long c) {
        int minW = nx0.k(c), maxW = nx0.i(c), minH = nx0.j(c), maxH = nx0.h(c);
        // Unlike Compose, there is no cap at maxW, so a fraction above 1 can exceed it.
        if (across && maxW != nx0.INF) minW = maxW = Math.max(minW, Math.round(maxW * fraction));
        if (down && maxH != nx0.INF) minH = maxH = Math.max(minH, Math.round(maxH * fraction));
        return nx0.make(minW, maxW, minH, maxH);
    }

    @Override public int[] outer(int cw, int ch, long c) { return new int[] {nx0.clampW(c, cw), nx0.clampH(c, ch), 0, 0}; }
}
