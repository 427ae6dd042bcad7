/* Stand-in for Compose's BiasAlignment.Horizontal (Start, CenterHorizontally, End). */
package unnamed;

public class AxisBias implements o20, androidx.compose.ui.Alignment.Horizontal {
    public final float bias;

    public AxisBias(float bias) { this.bias = bias; }

    @Override public int alignH(int size, int space) { return Bias.at(bias, size, space); }
}
