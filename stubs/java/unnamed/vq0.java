/* Stand-in for Compose's ColumnScope (short name): the receiver of a Column's content. */
package unnamed;

public interface vq0 {
}
