/* Stand-in for Compose's DrawScope: the canvas drawn on and the size of the area drawn, in px. */
package unnamed;

public interface ai1 {
    android.graphics.Canvas canvas();

    float getWidth();

    float getHeight();
}
