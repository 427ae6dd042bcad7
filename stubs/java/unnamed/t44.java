/* Stand-in for Compose's Placeable: a measured child (X width, Y height) that its parent places. */
package unnamed;

public abstract class t44 {
    public int X;
    public int Y;

    /** Places it at x, y in its parent's content box. */
    public abstract void placeAt(int x, int y);
}
