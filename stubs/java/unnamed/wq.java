/* Stand-in for Compose's Arrangement.Horizontal (obfuscated name). */
package unnamed;

public interface wq extends HorizontalArrangement {
}
