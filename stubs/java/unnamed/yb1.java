/* Stand-in for Compose's Density: pixels per dp (the host's) and roundToPx. */
package unnamed;

public interface yb1 {
    default float getDensity() { return yt2.density; }

    default float getFontScale() { return yt2.fontScale; }

    /** roundToPx */
    default int w0(float dp) { return Math.round(dp * getDensity()); }
}
