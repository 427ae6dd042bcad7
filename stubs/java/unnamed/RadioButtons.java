/*
 * Stands in for Material3's RadioButton: a 20 dp ring with a dot when selected; a tap calls onClick.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class RadioButtons {
    public static void radioButton(boolean selected, Object onClick, Modifier modifier, boolean enabled, Object colors,
            ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        // The enabled argument is ignored and taps always reach onClick, unlike Material3, which
        // ignores taps when disabled.
        Modifier m = Mods.info(Mods.clickable(MaterialParts.mod(modifier), true, onClick), "RadioButton selected=" + selected);
        Modifier ring = Mods.padding(Mods.border(Mods.size(Mods.padding(m, 10f, 10f, 10f, 10f), 20f, 20f), 2f,
                selected ? s.primary : s.onSurfaceVariant, aq4.a), 5f, 5f, 5f, 5f);
        MaterialParts.box(c, ring, MaterialParts.BOX_CENTER, () -> UiNodes.emit(c, BoxPolicy.TOP_START,
                Mods.background(Mods.size(ih3.X, 10f, 10f), selected ? s.primary : 16L, aq4.a), null));
    }
}
