/* Stand-in for Compose's Arrangement.Horizontal (short name). */
package unnamed;

public interface wq extends HorizontalArrangement {
}
