/*
 * Stands in for Material3's ListItem (short name): a row of the leading content, a column of
 * overline, headline and supporting content (the rest of the width), and the trailing content.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class p13 {
    public static void a(Object headline, Modifier modifier, Object overline, Object supporting, Object leading,
            Object trailing, Object colors, ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        Modifier m = Mods.padding(Mods.fill(MaterialParts.mod(modifier), true, false, 1f), 16f, 8f, 16f, 8f);
        MaterialParts.row(c, m, new Arrange(Arrange.SPACED, 16f), () -> {
            if (leading != null) MaterialParts.withColor(c, s.onSurfaceVariant, () -> MaterialParts.slot(leading, null, c));
            MaterialParts.column(c, ModChain.plus(ih3.X, new ou2(1f, true)), MaterialParts.START, MaterialParts.H_START, () -> {
                if (overline != null) MaterialParts.withColor(c, s.onSurfaceVariant, () -> MaterialParts.slot(overline, null, c));
                MaterialParts.withColor(c, s.onSurface, () -> MaterialParts.slot(headline, null, c));
                if (supporting != null) MaterialParts.withColor(c, s.onSurfaceVariant, () -> MaterialParts.slot(supporting, null, c));
            });
            if (trailing != null) MaterialParts.withColor(c, s.onSurfaceVariant, () -> MaterialParts.slot(trailing, null, c));
        });
    }
}
