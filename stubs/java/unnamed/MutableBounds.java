/* Stand-in for Compose's MutableRect. */
package unnamed;

/**
 * Keeps only the four edges, whereas Compose's MutableRect also offers width, height, intersect
 * and similar members.
 */
public final class MutableBounds {
    public float left, top, right, bottom;

    public MutableBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
