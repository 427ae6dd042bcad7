/* Stand-in for Compose's RowScope (short name): the receiver of a Row's content. */
package unnamed;

public interface iq4 {
}
