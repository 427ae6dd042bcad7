/* Stand-in for Compose's Shape; the implementation is yp4. */
package unnamed;

public interface ShapeSpec {
}
