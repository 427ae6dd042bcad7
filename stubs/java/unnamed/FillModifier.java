/* Stand-in for Compose's FillElement under a readable name; see ht1. */
package unnamed;

public class FillModifier extends ht1 {
    public FillModifier(boolean across, boolean down, float fraction) { super(across, down, fraction); }
}
