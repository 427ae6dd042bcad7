/*
 * Stands in for Material3's OutlinedTextField (short name; TextFields.outlinedField and
 * outlinedTextField are the same call): the label above an outlined box that shows the value (or
 * the placeholder while empty) between the leading and trailing icons, and the supporting text
 * below. Typing into it (ComposeHost.type) calls onValueChange with the new text.
 * $default mask bits follow the full signature: 3 enabled, 6 label, 7 placeholder, 8 leading,
 * 9 trailing, 12 supporting, 13 isError.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class bk7 {
    public static void a(String value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            ComposerScope composer, int changed, int changed1, int defaults) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        boolean error = MaterialParts.given(defaults, 13) && isError;
        Object lab = MaterialParts.given(defaults, 6) ? label : null;
        Object hint = MaterialParts.given(defaults, 7) ? placeholder : null;
        Object lead = MaterialParts.given(defaults, 8) ? leadingIcon : null;
        Object trail = MaterialParts.given(defaults, 9) ? trailingIcon : null;
        Object support = MaterialParts.given(defaults, 12) ? supportingText : null;
        long accent = error ? s.error : s.onSurfaceVariant;
        MaterialParts.column(c, MaterialParts.mod(modifier), MaterialParts.START, MaterialParts.H_START, () -> {
            if (lab != null) MaterialParts.withColor(c, accent, () -> MaterialParts.slot(lab, null, c));
            Modifier box = Mods.padding(Mods.textInput(Mods.border(Mods.fill(ih3.X, true, false, 1f), 1f,
                    error ? s.error : s.outline, Shapes.rounded(4f)), value, onValueChange), 16f, 14f, 16f, 14f);
            MaterialParts.row(c, box, MaterialParts.START, () -> {
                if (lead != null) MaterialParts.withColor(c, s.onSurfaceVariant, () -> MaterialParts.slot(lead, null, c));
                Modifier middle = ModChain.plus(ih3.X, new ou2(1f, true));
                MaterialParts.box(c, middle, MaterialParts.CENTER_START, () -> {
                    if ((value == null || value.isEmpty()) && hint != null) {
                        MaterialParts.withColor(c, s.onSurfaceVariant, () -> MaterialParts.slot(hint, null, c));
                    } else {
                        MaterialParts.text(c, null, value, s.onSurface, 0L, null, 0, singleLine ? 1 : 0, null);
                    }
                });
                if (trail != null) MaterialParts.withColor(c, s.onSurfaceVariant, () -> MaterialParts.slot(trail, null, c));
            });
            if (support != null) MaterialParts.withColor(c, accent, () -> MaterialParts.slot(support, null, c));
        });
    }
}
