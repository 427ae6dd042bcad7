/* Stand-in for Compose's Arrangement.Vertical (obfuscated name). */
package unnamed;

public interface xq extends VerticalArrangement {
}
