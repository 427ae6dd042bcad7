/*
 * Stand-in for Compose's Arrangement objects: Start/Top, End/Bottom, Center, SpaceBetween,
 * SpaceEvenly, SpaceAround and spacedBy (a gap of dp between children, packed at the start).
 */
package unnamed;

public class Arrange implements wq, xq, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
    public static final int START = 0, END = 1, CENTER = 2, BETWEEN = 3, EVENLY = 4, AROUND = 5, SPACED = 6;
    public final int kind;
    public final float space;

    public Arrange(int kind, float space) {
        this.kind = kind;
        this.space = space;
    }

    /** The gap in pixels an arrangement puts between children (only spacedBy has one). */
    public static int gap(Object arrangement) {
        return arrangement instanceof Arrange ? Math.round(((Arrange) arrangement).space * yt2.density) : 0;
    }

    public void arrange(int total, int[] sizes, int[] out) {
        int n = sizes.length, sum = 0;
        for (int s : sizes) sum += s;
        int free = Math.max(0, total - sum);
        float pos, step = 0;
        switch (kind) {
            case END: pos = free; break;
            case CENTER: pos = free / 2f; break;
            case BETWEEN: pos = 0; step = n > 1 ? free / (float) (n - 1) : 0; break;
            case EVENLY: step = free / (float) (n + 1); pos = step; break;
            case AROUND: step = n > 0 ? free / (float) n : 0; pos = step / 2; break;
            case SPACED: pos = 0; step = gap(this); break;
            default: pos = 0;
        }
        for (int i = 0; i < n; i++) {
            out[i] = Math.round(pos);
            pos += sizes[i] + step;
        }
    }

    @Override
    public void arrangeHorizontally(DensityScope d, int total, int[] sizes, LayoutDir dir, int[] out) { arrange(total, sizes, out); }

    @Override
    public void arrangeVertically(DensityScope d, int total, int[] sizes, int[] out) { arrange(total, sizes, out); }
}
