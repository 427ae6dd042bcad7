/* Stand-in for Compose's BiasAlignment (2D); -1, -1 is top start. */
package unnamed;

public class PointBias implements androidx.compose.ui.Alignment {
    public final float horizontal;
    public final float vertical;

    public PointBias(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * Unlike Compose, right-to-left layouts aren't mirrored here.
     */
    @Override public int alignH(int size, int space) { return Bias.at(horizontal, size, space); }

    @Override public int alignV(int size, int space) { return Bias.at(vertical, size, space); }
}
