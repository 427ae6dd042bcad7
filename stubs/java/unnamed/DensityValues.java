/* Stand-in for Compose's DensityImpl: Density(density, fontScale). */
package unnamed;

/**
 * Holds a density and a font scale and returns them unchanged; unlike Compose's DensityImpl, a
 * data class, two instances with equal values are not equal here.
 */
public final class DensityValues implements DensityInfo, DensityScope {
    final float density, fontScale;

    public DensityValues(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override public float getDensity() { return density; }

    @Override public float getFontScale() { return fontScale; }
}
