/*
 * Stands in for Material3's Switch (short name): a pill track with its thumb at the start
 * (off) or end (on); a tap calls onCheckedChange with the other state.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class e57 {
    public static void a(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        Modifier m = Mods.size(MaterialParts.mod(modifier), 52f, 32f);
        m = Mods.padding(Mods.toggleable(Mods.background(m, checked ? s.primary : s.surfaceContainerHighest, aq4.a),
                "Switch", checked, onCheckedChange != null, onCheckedChange), 4f, 4f, 4f, 4f);
        MaterialParts.box(c, m, checked ? new PointBias(1f, 0f) : new PointBias(-1f, 0f),
                () -> UiNodes.emit(c, BoxPolicy.TOP_START, Mods.background(Mods.size(ih3.X, 24f, 24f),
                        checked ? s.onPrimary : s.outline, aq4.a), null));
    }
}
