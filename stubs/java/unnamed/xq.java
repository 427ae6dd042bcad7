/* Stand-in for Compose's Arrangement.Vertical (short name). */
package unnamed;

public interface xq extends VerticalArrangement {
}
