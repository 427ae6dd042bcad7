/* Stand-in for Compose's FontWeight (short name) with the predefined weights callers read. */
package unnamed;

public class xz1 extends androidx.compose.ui.text.font.FontWeight {
    public static final xz1 a0 = new xz1(300), b0 = new xz1(400), c0 = new xz1(500), d0 = new xz1(600), e0 = new xz1(700);

    public xz1(int weight) { super(weight); }
}
