/* Stand-in for Compose's IntrinsicMeasureScope. */
package unnamed;

public interface pn2 extends yb1 {
}
