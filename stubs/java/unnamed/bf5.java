/*
 * Stands in for Material3's Surface (short name; Surfaces.surface is the same call): a box on
 * its colour and shape, its content in the content colour (default: the one paired with the colour).
 * $default mask: bit 1 shape, 2 color, 3 contentColor.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class bf5 {
    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        long bg = MaterialParts.color(color, MaterialParts.given(defaults, 2), MaterialParts.colors(c).surface);
        long fg = MaterialParts.color(contentColor, MaterialParts.given(defaults, 3), lq0.b(bg, composer));
        Object sh = MaterialParts.given(defaults, 1) && shape != null ? shape : j27.a;
        MaterialParts.box(c, MaterialParts.surface(modifier, bg, sh), o62.BOTTOM_LEFT,
                () -> MaterialParts.withColor(c, fg, () -> MaterialParts.slot(content, null, c)));
    }
}
