/* Stand-in for Compose's Arrangement.Horizontal: x of each child from the sizes. */
package unnamed;

public interface HorizontalArrangement {
    void arrangeHorizontally(DensityScope density, int totalSize, int[] sizes, LayoutDir direction, int[] outPositions);
}
