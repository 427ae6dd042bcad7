/* Stand-ins for Compose's text value names callers use. */
package unnamed;

final class FontWeights {
    public static final xz1 EMPHASIS = xz1.d0;
}

/** TextAlign (boxed). */
class xi5 {
    public final int value;

    public xi5(int value) { this.value = value; }
}

final class TextAlignValue extends xi5 {
    public TextAlignValue(int value) { super(value); }
}
