/* Stand-in for Compose's Alignment.Vertical: the y of a child of the given height in the space. */
package unnamed;

public interface VerticalAlignment {
    int alignV(int size, int space);
}
