/*
 * Stand-in for Compose's MeasureScope: L (layout) returns a MeasureResult of the given size whose
 * placement block (a Function1 taking the PlacementScope) runs when the node is placed.
 */
package unnamed;

public interface ja3 extends pn2 {
    ja3 SCOPE = new ja3() {};

    default ga3 L(int width, int height, Object alignmentLines, Object placement) {
        return new ga3() {
            @Override public int getWidth() { return width; }

            @Override public int getHeight() { return height; }

            @Override public void release() { if (placement != null) Fn.call1(placement, s44.of(width)); }

            @Override public java.util.Map getCache() { return alignmentLines instanceof java.util.Map ? (java.util.Map) alignmentLines : java.util.Map.of(); }
        };
    }

    default ga3 B(int width, int height, Object alignmentLines, Object rulers, Object placement) {
        return L(width, height, alignmentLines, placement);
    }
}
