/* Stand-in for Compose's Placeable: a measured child (X width, Y height) that its parent places. */
package unnamed;

public abstract class t44 extends LayoutBox {
    public int X;
    public int Y;

    /** Sets the measured size. */
    public final void size(int w, int h) {
        X = w;
        width = w;
        Y = h;
    }
}
