/* Stand-in for Compose's FillElement under its readable name; see ht1. */
package unnamed;

public class FillElement extends ht1 {
    public static final FillElement WIDTH = new FillElement(true, false, 1f);
    public static final FillElement HEIGHT = new FillElement(false, true, 1f);
    public static final FillElement SIZE = new FillElement(true, true, 1f);

    public FillElement(boolean across, boolean down, float fraction) { super(across, down, fraction); }
}
