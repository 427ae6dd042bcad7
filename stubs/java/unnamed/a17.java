/* Stand-in for Compose's SpacerKt.Spacer (short name); see Spacers. */
package unnamed;

public final class a17 extends Spacers {
    public static void a(Composer c, androidx.compose.ui.Modifier m) { spacer(c, m); }
}
