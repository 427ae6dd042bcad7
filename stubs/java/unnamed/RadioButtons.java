/*
 * Stands in for Material3's RadioButton and Checkbox: a 20 dp ring (box) filled when selected; a
 * tap calls onClick (radio) or onCheckedChange with the other state (checkbox).
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class RadioButtons {
    public static void radioButton(boolean selected, Object onClick, Modifier modifier, boolean enabled, Object colors,
            ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        mark(c, Mods.info(Mods.clickable(MaterialParts.mod(modifier), true, onClick), "RadioButton selected=" + selected), selected, aq4.a);
    }

    public static void checkbox(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        mark(c, Mods.toggleable(MaterialParts.mod(modifier), "Checkbox", checked, true, onCheckedChange), checked, Shapes.rounded(2f));
    }

    private static void mark(Composer c, Modifier m, boolean on, yp4 shape) {
        kq0 s = MaterialParts.colors(c);
        Modifier ring = Mods.padding(Mods.border(Mods.size(Mods.padding(m, 10f, 10f, 10f, 10f), 20f, 20f), 2f,
                on ? s.primary : s.onSurfaceVariant, shape), 5f, 5f, 5f, 5f);
        MaterialParts.box(c, ring, MaterialParts.BOX_CENTER,
                () -> UiNodes.emit(c, BoxPolicy.TOP_START, Mods.background(Mods.size(ih3.X, 10f, 10f), on ? s.primary : 16L, shape), null));
    }
}
