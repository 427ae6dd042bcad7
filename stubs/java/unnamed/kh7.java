/*
 * Stands in for Material3's ButtonKt (short name): a Button, c OutlinedButton, d TextButton;
 * Buttons.button / outlinedButton are the same calls. A button is a clickable row in a pill with
 * its content (RowScope) in the content colour. $default mask: bit 2 enabled, 3 shape, 4 colors.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public class kh7 {
    public static void a(Object onClick, Modifier modifier, boolean enabled, Object shape, f70 colors, Object elevation,
            Object border, Object contentPadding, Object content, ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        f70 k = MaterialParts.given(defaults, 4) && colors != null ? colors : g70.a(s);
        boolean on = !MaterialParts.given(defaults, 2) || enabled;
        button(c, onClick, modifier, on, MaterialParts.given(defaults, 3) ? shape : null, on ? k.a : k.c, on ? k.b : k.d, 16L, 24f, content);
    }

    public static void c(Object onClick, Modifier modifier, boolean enabled, Object shape, f70 colors, Object elevation,
            Object border, Object content, ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        boolean on = !MaterialParts.given(defaults, 2) || enabled;
        button(c, onClick, modifier, on, MaterialParts.given(defaults, 3) ? shape : null, 16L,
                on ? s.primary : dq0.b(s.onSurface, 0.38f), on ? s.outline : dq0.b(s.onSurface, 0.12f), 24f, content);
    }

    public static void d(Object onClick, Modifier modifier, boolean enabled, Object shape, f70 colors, Object elevation,
            Object content, ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        boolean on = !MaterialParts.given(defaults, 2) || enabled;
        button(c, onClick, modifier, on, MaterialParts.given(defaults, 3) ? shape : null, 16L,
                on ? s.primary : dq0.b(s.onSurface, 0.38f), 16L, 12f, content);
    }

    /** The button: container (16: none), content colour, outline (16: none), side padding in dp. */
    static void button(Composer c, Object onClick, Modifier modifier, boolean enabled, Object shape, long container,
            long contentColor, long outline, float side, Object content) {
        Object sh = shape != null ? shape : aq4.a;
        Modifier m = MaterialParts.surface(modifier, container, sh);
        if (outline != 16L) m = Mods.border(m, 1f, outline, sh);
        m = Mods.padding(Mods.info(Mods.clickable(m, enabled, onClick), "Button"), side, 10f, side, 10f);
        MaterialParts.row(c, m, MaterialParts.CENTER, () -> MaterialParts.withColor(c, contentColor,
                () -> MaterialParts.slot(content, RowScopeInstance.INSTANCE, c)));
    }
}
