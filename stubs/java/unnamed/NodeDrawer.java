/* A measure policy that also draws the node's own content (text, a solid shape) and names it in the printout. */
package unnamed;

import android.graphics.Canvas;

public interface NodeDrawer {
    void draw(Canvas canvas, int width, int height);

    /** The words the printout shows, e.g. Text "06:30". */
    String describe();

    /** The text shown, or null. */
    default String text() { return null; }
}
