/* Stand-in for Compose's RowScope (obfuscated name): the receiver of a Row's content. */
package unnamed;

public interface iq4 {
}
