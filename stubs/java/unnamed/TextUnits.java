/* Stand-in for Compose's TextUnitKt under its readable name; see g77. */
package unnamed;

final class TextUnits extends g77 {
    public static long sp(int v) { return b(v); }
}
