/*
 * Stands in for Material3's composables under the other names some screens call them by; each
 * hands on to the implementation under its short name.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Text. */
class Texts {
    public static void text(String text, Modifier modifier, long color, long fontSize, xz1 fontWeight, long letterSpacing,
            xi5 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            ComposerScope composer, int changed, int changed1, int defaults) {
        oo5.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}

/** Text, as MissionScreenKt names it. */
final class TextViews extends Texts {
}

/** Button, OutlinedButton (kh7) and IconButton (g57). */
final class Buttons {
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, f70 colors, Object elevation,
            Object border, Object contentPadding, Object content, ComposerScope composer, int changed, int defaults) {
        kh7.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Modifier modifier, boolean enabled, Object shape, f70 colors,
            Object elevation, Object border, Object content, ComposerScope composer, int changed, int defaults) {
        kh7.c(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ComposerScope composer, int changed, int defaults) {
        g57.b(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}

/** Slider. */
final class Sliders {
    public static void slider(float value, Object onValueChange, Modifier modifier, boolean enabled,
            FloatBounds range, int steps, Object onValueChangeFinished, Object colors,
            ComposerScope composer, int changed, int defaults) {
        a55.a(value, onValueChange, modifier, enabled, range, steps, onValueChangeFinished, colors, composer, changed, defaults);
    }
}

/** OutlinedTextField. */
final class TextFields {
    public static void outlinedTextField(String value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            ComposerScope composer, int changed, int changed1, int defaults) {
        bk7.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, composer, changed, changed1, defaults);
    }

    public static void outlinedField(String value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            ComposerScope composer, int changed, int changed1, int defaults) {
        outlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, composer, changed, changed1, defaults);
    }
}

/** CircularProgressIndicator, determinate (indicator) and indeterminate (circular; $default bit 1 color). */
final class ProgressIndicators extends mc4 {
    /**
     * trackColor, strokeCap and gapSize are ignored here, so only the arc is drawn, in the passed
     * colour or the theme's primary. Material3's determinate CircularProgressIndicator also draws
     * the track in trackColor and shapes the stroke ends by strokeCap.
     */
    public static void indicator(Object progress, Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        circular(c, modifier, ((Number) Fn.call0(progress)).floatValue(), MaterialParts.color(color, true, MaterialParts.colors(c).primary), strokeWidth);
    }

    /**
     * strokeCap and gapSize are ignored, while Material3 applies them to the spinning arc. The
     * stroke width falls back to 4 when its $default bit 2 is set, which matches Material3's
     * default circular stroke width.
     */
    public static void circular(Modifier modifier, long color, float strokeWidth, int strokeCap, float gapSize,
            ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        circular(c, modifier, Float.NaN, MaterialParts.color(color, MaterialParts.given(defaults, 1), MaterialParts.colors(c).primary),
                MaterialParts.given(defaults, 2) ? strokeWidth : 4f);
    }
}

/** A determinate linear progress bar with a label under it. */
final class y37 {
    public static void a(float progress, Modifier modifier, long color, long trackColor, Object strokeCap, Object gap,
            Object label, ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        MaterialParts.column(c, MaterialParts.mod(modifier), MaterialParts.START, MaterialParts.H_START, () -> {
            mc4.linear(c, null, progress, MaterialParts.color(color, true, s.primary), MaterialParts.color(trackColor, true, s.secondaryContainer));
            MaterialParts.slot(label, null, c);
        });
    }
}

/** Surface. */
final class Surfaces {
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, ComposerScope composer, int changed, int defaults) {
        bf5.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults);
    }
}

/** ListItem as MissionEditorKt calls it: modifier first, the headline last. */
final class ListItems {
    public static void listItem(Modifier modifier, Object overline, Object supporting, Object leading, Object headline,
            ComposerScope composer, int changed, int defaults) {
        p13.a(headline, modifier, overline, supporting, leading, null, null, composer, changed, defaults);
    }
}

/** FilterChip: an outlined (selected: filled) clickable row holding the label. */
final class in0 {
    /**
     * enabled, both icons, shape, colors, elevation and border are ignored. The chip is always
     * clickable, with a fixed 8dp rounded shape and theme colours. Material3's FilterChip stops
     * clicks when enabled is false and draws the leading and trailing icons and the passed
     * styling.
     */
    public static void b(boolean selected, Object onClick, Object label, Modifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object border, ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        yp4 sh = Shapes.rounded(8f);
        Modifier m = selected ? MaterialParts.surface(modifier, s.secondaryContainer, sh) : Mods.border(MaterialParts.mod(modifier), 1f, s.outline, sh);
        m = Mods.padding(Mods.info(Mods.clickable(m, true, onClick), "Chip selected=" + selected), 12f, 6f, 12f, 6f);
        MaterialParts.row(c, m, MaterialParts.START, () -> MaterialParts.withColor(c, selected ? s.onSecondaryContainer : s.onSurfaceVariant,
                () -> MaterialParts.slot(label, null, c)));
    }
}

/** HorizontalDivider: a full-width line ($default bit 1 thickness, 2 color). */
final class kw6 {
    public static void a(Modifier modifier, float thickness, long color, ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        float t = MaterialParts.given(defaults, 1) ? thickness : 1f;
        long col = MaterialParts.color(color, MaterialParts.given(defaults, 2), MaterialParts.colors(c).outlineVariant);
        UiNodes.emit(c, BoxPolicy.TOP_START, Mods.background(Mods.size(Mods.fill(MaterialParts.mod(modifier), true, false, 1f), Float.NaN, t), col, null), null);
    }
}
