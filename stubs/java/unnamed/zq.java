/* Stand-in for Compose's Arrangement.SpacedAligned (spacedBy): a gap of dp; the alignment function is not used. */
package unnamed;

public class zq extends Arrange {
    public zq(float space, boolean rtlMirror, Object alignment) { super(SPACED, space); }
}
