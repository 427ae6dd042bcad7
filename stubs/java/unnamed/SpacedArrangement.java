/* Stand-in for Compose's Arrangement.SpacedAligned under its readable name; see zq. */
package unnamed;

public class SpacedArrangement extends zq {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) { super(space, rtlMirror, alignment); }
}
