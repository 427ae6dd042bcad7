/*
 * Stand-in for Compose's RoundedCornerShape (CornerBasedShape): a corner radius in dp or in percent
 * of the smaller side (50 is a circle). Backgrounds and borders follow it; clips are rectangles.
 */
package unnamed;

public class yp4 implements ShapeSpec, LayerShape {
    public final float radius;
    public final int percent;

    public yp4(float radius, int percent) {
        this.radius = radius;
        this.percent = percent;
    }

    public float radiusPx(int w, int h) {
        return percent > 0 ? Math.min(w, h) * percent / 100f : radius * yt2.density;
    }
}
