/* Stand-in for Compose's BiasAlignment.Vertical (Top, CenterVertically, Bottom). */
package unnamed;

public class EdgeBias implements androidx.compose.ui.Alignment.Vertical {
    public final float bias;

    public EdgeBias(float bias) { this.bias = bias; }

    @Override public int alignV(int size, int space) { return Bias.at(bias, size, space); }
}
