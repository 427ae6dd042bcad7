/*
 * Stands in for Material3's Slider (short name; Sliders.slider is the same call). The track
 * is a row of two parts sized by the value's place in the range: a tap on the filled part moves
 * the value down one step, on the rest up one step (steps > 0: the range over steps + 1; else a
 * tenth of the range), as a slider's accessibility actions do. The static field a is an alignment
 * line another layout of the merged class publishes.
 * $default mask: bit 3 enabled.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class a55 {
    public static final Object a = new Object();

    public static void a(float value, Object onValueChange, Modifier modifier, boolean enabled,
            FloatBounds range, int steps, Object onValueChangeFinished, Object colors,
            ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        boolean on = !MaterialParts.given(defaults, 3) || enabled;
        float lo = range == null ? 0f : range.start, hi = range == null ? 1f : range.endInclusive;
        float step = (hi - lo) / (steps > 0 ? steps + 1 : 10);
        float frac = hi > lo ? Math.max(0f, Math.min(1f, (value - lo) / (hi - lo))) : 0f;
        Modifier m = Mods.info(Mods.size(Mods.fill(MaterialParts.mod(modifier), true, false, 1f), Float.NaN, 24f),
                "Slider value=" + value);
        MaterialParts.row(c, m, MaterialParts.START, () -> {
            part(c, frac, on ? s.primary : dq0.b(s.onSurface, 0.38f), on, onValueChange, Math.max(lo, value - step));
            part(c, 1f - frac, s.surfaceContainerHighest, on, onValueChange, Math.min(hi, value + step));
        });
    }

    private static void part(Composer c, float weight, long color, boolean enabled, Object onValueChange, float to) {
        Modifier m = Mods.background(ModChain.plus(ih3.X, new ou2(Math.max(weight, 0.001f), true)), color, null);
        UiNodes.emit(c, BoxPolicy.TOP_START, Mods.size(Mods.clickable(m, enabled, (Function0<Object>) () -> Fn.call1(onValueChange, to)), Float.NaN, 24f), null);
    }
}
