/* Stand-in for Compose's Arrangement.Vertical: y of each child from the sizes. */
package unnamed;

public interface VerticalArrangement {
    void arrangeVertically(DensityScope density, int totalSize, int[] sizes, int[] outPositions);
}
