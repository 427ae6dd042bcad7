/* Stand-in for Compose's Placeable as some callers name it: width, the packed offset correction (density) and layout (placeAt). */
package unnamed;

public abstract class LayoutBox {
    public int width;
    public long density;

    /** Places it at the packed integer offset. */
    public abstract void placeAt(int x, int y);

    public final void layout(long position, float zIndex, Object layerBlock) { placeAt((int) (position >> 32), (int) position); }
}
