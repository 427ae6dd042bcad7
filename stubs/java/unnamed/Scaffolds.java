/*
 * Stands in for Material3's Scaffold, also under the merged statics' names (Effects.scaffold,
 * xw6.e: those classes extend this one): a full-size column of the top bar, the content (given the padding the bars take; here
 * none, as the bars are laid out around it) and the bottom bar, with the floating action button
 * over the bottom end. $default mask: bit 1 topBar, 2 bottomBar, 4 fab, 6 containerColor.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public class Scaffolds {
    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, ComposerScope composer,
            int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        long bg = MaterialParts.color(containerColor, MaterialParts.given(defaults, 6), s.background);
        Modifier m = MaterialParts.surface(Mods.fill(MaterialParts.mod(modifier), true, true, 1f), bg, null);
        MaterialParts.box(c, m, o62.BOTTOM_LEFT, () -> MaterialParts.withColor(c, lq0.b(bg, composer), () -> {
            MaterialParts.column(c, Mods.fill(ih3.X, true, true, 1f), MaterialParts.START, MaterialParts.H_START, () -> {
                if (MaterialParts.given(defaults, 1)) MaterialParts.slot(topBar, null, c);
                MaterialParts.box(c, Mods.fill(ModChain.plus(ih3.X, new ou2(1f, true)), true, false, 1f), o62.BOTTOM_LEFT,
                        () -> MaterialParts.slot(content, new vz3(0f, 0f, 0f, 0f), c));
                if (MaterialParts.given(defaults, 2)) MaterialParts.slot(bottomBar, null, c);
            });
            if (MaterialParts.given(defaults, 4) && fab != null) {
                MaterialParts.box(c, Mods.padding(Mods.fill(ih3.X, true, true, 1f), 16f, 16f, 16f, 16f), MaterialParts.BOTTOM_END,
                        () -> MaterialParts.slot(fab, null, c));
            }
        }));
    }

    public static void e(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition,
            long containerColor, long contentColor, Object insets, Object content, ComposerScope composer, int changed, int defaults) {
        scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content,
                composer, changed, defaults);
    }
}
