/* Stand-in for the spacedBy alignment lambda under a readable name; see r80. */
package unnamed;

public final class AlignmentFunction extends r80 {
    public AlignmentFunction(byte kind) { super(kind); }
}
