/*
 * Stand-in for a class shared by kind: as a lambda of kind 7 it is the alignment function of
 * Arrangement.spacedBy (a child's offset for a size and layout direction: 0, as for Start); h is an
 * outlined throw of IllegalArgumentException.
 */
package unnamed;

public class r80 implements m32 {
    public final byte kind;

    public r80(byte kind) { this.kind = kind; }

    @Override public Object m(Object size, Object direction) { return 0; }

    public static void h(String message) { throw new IllegalArgumentException(message); }
}
