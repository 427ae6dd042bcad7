/*
 * Stands in for Material3's Icon (short name): a plain solid 24 dp shape in the tint (default:
 * the content colour) with its name's last word on it, named in the printout by its image vector.
 * $default mask: bit 2 modifier, 3 tint.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class je2 {
    public static void a(Object imageVector, String contentDescription, Modifier modifier, long tint, ComposerScope composer,
            int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        long t = MaterialParts.color(tint, MaterialParts.given(defaults, 3), ((dq0) c.consume(ContentLocals.color)).value);
        String name = contentDescription != null ? contentDescription : String.valueOf(imageVector);
        UiNodes.shape(c, MaterialParts.given(defaults, 2) ? MaterialParts.mod(modifier) : ih3.X, name, t, 24f);
    }
}
