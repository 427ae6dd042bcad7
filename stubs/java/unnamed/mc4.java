/*
 * Stands in for Material3's progress indicators (ProgressIndicatorKt, short name; also
 * ProgressIndicators and the labelled bar y37): a linear bar is a row of the done part and the
 * rest; a circular one a ring. Determinate ones show their progress in the printout.
 * Linear $default mask: bit 2 color, 3 trackColor.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public class mc4 {
    /** LinearProgressIndicator(progress: () -> Float, ...). */
    public static void c(Object progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        float p = ((Number) Fn.call0(progress)).floatValue();
        linear(c, modifier, p, MaterialParts.color(color, MaterialParts.given(defaults, 2), s.primary),
                MaterialParts.color(trackColor, MaterialParts.given(defaults, 3), s.secondaryContainer));
    }

    /** Indeterminate LinearProgressIndicator. */
    public static void d(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        linear(c, modifier, Float.NaN, MaterialParts.color(color, true, s.primary), MaterialParts.color(trackColor, true, s.secondaryContainer));
    }

    static void linear(Composer c, Modifier modifier, float p, long color, long track) {
        String info = Float.isNaN(p) ? "LinearProgressIndicator" : "LinearProgressIndicator progress=" + p;
        Modifier m = Mods.info(Mods.size(Mods.fill(MaterialParts.mod(modifier), true, false, 1f), Float.NaN, 4f), info);
        float done = Float.isNaN(p) ? 0.5f : Math.max(0f, Math.min(1f, p));
        MaterialParts.row(c, m, MaterialParts.START, () -> {
            bar(c, done, color);
            bar(c, 1f - done, track);
        });
    }

    private static void bar(Composer c, float weight, long color) {
        Modifier m = Mods.fill(ModChain.plus(ih3.X, new ou2(Math.max(weight, 0.001f), true)), false, true, 1f);
        UiNodes.emit(c, BoxPolicy.TOP_START, Mods.background(m, color, null), null);
    }

    static void circular(Composer c, Modifier modifier, float p, long color, float stroke) {
        String info = Float.isNaN(p) ? "CircularProgressIndicator" : "CircularProgressIndicator progress=" + p;
        Modifier m = Mods.border(Mods.size(MaterialParts.mod(modifier), 40f, 40f), stroke > 0 ? stroke : 4f, color, aq4.a);
        UiNodes.emit(c, BoxPolicy.TOP_START, Mods.info(m, info), null);
    }
}
