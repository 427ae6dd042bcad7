/* Stand-in for Compose's Alignment.Horizontal: the x of a child of the given width in the space. */
package unnamed;

public interface HorizontalAlign {
    int alignH(int size, int space);
}
