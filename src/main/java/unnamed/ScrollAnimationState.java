/*
 * A mutable holder extending m67, with an ij2 entry and two boolean flags that default to null and
 * false.
 */
package unnamed;

public final class ScrollAnimationState extends m67 {
    public ij2 entry;
    public boolean firstFlag;
    public boolean secondFlag;
}
