/*
 * Stand-in for Compose's Arrangement.SpacedAligned (spacedBy): a gap of dp between children; the
 * alignment function then moves them all by its offset for the space they leave (size, direction).
 */
package unnamed;

public class zq extends Arrange {
    public final Object alignment;

    public zq(float space, boolean rtlMirror, Object alignment) { super(SPACED, space); this.alignment = alignment; }

    @Override
    public void arrangeHorizontally(DensityScope d, int total, int[] sizes, LayoutDir dir, int[] out) { align(total, sizes, dir, out); }

    @Override
    public void arrangeVertically(DensityScope d, int total, int[] sizes, int[] out) { align(total, sizes, LayoutDir.Ltr, out); }

    private void align(int total, int[] sizes, LayoutDir dir, int[] out) {
        arrange(total, sizes, out);
        int n = sizes.length, used = n == 0 ? 0 : out[n - 1] + sizes[n - 1];
        if (alignment == null || used >= total) return;
        int offset = ((Number) Fn.call2(alignment, total - used, dir)).intValue();
        for (int i = 0; i < n; i++) out[i] += offset;
    }
}
