/* Stand-in for Compose's Measurable: y measures under constraints and returns the Placeable. */
package unnamed;

public interface ba3 {
    t44 y(long constraints);

    /** The parent data a layout reads (weight), null when none. */
    Object getParentData();
}
