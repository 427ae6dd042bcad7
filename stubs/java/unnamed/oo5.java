/*
 * Stands in for Material3's Text (TextKt.Text, short name; also Texts.text and
 * TextViews.text). Parameters as Java callers pass them; the last int is the $default mask,
 * whose bits follow the full Text signature (2 color, 4 fontSize, 6 fontWeight, 10 textAlign,
 * 14 maxLines, 17 style).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public class oo5 {
    public static void b(String text, Modifier modifier, long color, long fontSize, xz1 fontWeight, long letterSpacing,
            xi5 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            ComposerScope composer, int changed, int changed1, int defaults) {
        Composer c = MaterialParts.c(composer);
        boolean g = MaterialParts.given(defaults, 2);
        MaterialParts.text(c, modifier, text, g ? color : 16L, MaterialParts.given(defaults, 4) ? fontSize : 0L,
                MaterialParts.given(defaults, 6) ? fontWeight : null,
                MaterialParts.given(defaults, 10) && textAlign != null ? textAlign.value : 0,
                MaterialParts.given(defaults, 14) ? maxLines : 0, MaterialParts.given(defaults, 17) ? style : null);
    }
}
