/*
 * Stands in for Material3's IconButtonKt (short name): b IconButton (also Buttons.iconButton),
 * a the filled icon button with IconButtonColors. A 40 dp clickable box with its icon centred.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public class g57 {
    public static void b(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        boolean on = !MaterialParts.given(defaults, 2) || enabled;
        long tint = MaterialParts.colors(c).onSurfaceVariant;
        icon(c, onClick, modifier, on, 16L, on ? tint : dq0.b(tint, 0.38f), content);
    }

    public static void a(Object onClick, Modifier modifier, boolean enabled, Object interactionSource, ee2 colors,
            Object content, ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        // Ignores enabled: the button is always clickable in its enabled colours, unlike
        // Material3, which disables it and uses the disabled colours when enabled is false.
        icon(c, onClick, modifier, true, colors.containerColor, colors.contentColor, content);
    }

    static void icon(Composer c, Object onClick, Modifier modifier, boolean enabled, long container, long tint, Object content) {
        Modifier m = MaterialParts.surface(Mods.size(modifier == null ? ih3.X : modifier, 40f, 40f), container, aq4.a);
        m = Mods.info(Mods.clickable(m, enabled, onClick), "IconButton");
        MaterialParts.box(c, m, MaterialParts.BOX_CENTER, () -> MaterialParts.withColor(c, tint, () -> MaterialParts.slot(content, null, c)));
    }
}
