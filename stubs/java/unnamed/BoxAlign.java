/* Stand-in for Compose's Alignment (2D): a child's x and y in the space. */
package unnamed;

public interface BoxAlign extends HorizontalAlign, VerticalAlignment {
}
