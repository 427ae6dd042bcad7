/* Stand-in for Compose's LazyItemScope: the receiver of a lazy item's content. */
package unnamed;

public interface yv2 {
}
