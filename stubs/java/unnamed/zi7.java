/*
 * Stands in for Material3's Card (short name): a column (ColumnScope content) on a rounded
 * container, its content in the card's content colour. $default mask: bit 1 shape, 2 colors.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class zi7 {
    public static void a(Modifier modifier, Object shape, CardColors colors, Object elevation, Object content,
            ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        CardColors k = MaterialParts.given(defaults, 2) && colors != null ? colors : yi7.a(MaterialParts.colors(c).surfaceContainerHighest, c);
        Object sh = MaterialParts.given(defaults, 1) && shape != null ? shape : Shapes.rounded(12f);
        MaterialParts.column(c, MaterialParts.surface(modifier, k.containerColor, sh), MaterialParts.START, MaterialParts.H_START,
                () -> MaterialParts.withColor(c, k.contentColor, () -> MaterialParts.slot(content, ColumnScopeInstance.INSTANCE, c)));
    }
}
