/* Stand-ins for Compose's modifier factories under the names callers use; the elements are in Mods. */
package unnamed;

import androidx.compose.ui.Modifier;

/** PaddingValuesImpl under a readable name. */
final class PaddingSpec extends vz3 {
    public PaddingSpec(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
}

/** Merged statics: padding (g, h, i, j, k), PaddingValues (b) and mutableStateOf (f). */
class l07 {
    public static ModChain g(Modifier m, rz3 p) { return Mods.padding(m, p); }

    public static ModChain h(Modifier m, float all) { return Mods.padding(m, all, all, all, all); }

    public static ModChain i(Modifier m, float horizontal, float vertical) { return Mods.padding(m, horizontal, vertical, horizontal, vertical); }

    /**
     * The mask is ignored, so horizontal and vertical are used as passed even where a set bit
     * would give that argument Compose's default of 0 dp.
     */
    public static ModChain j(Modifier m, float horizontal, float vertical, int mask) { return i(m, horizontal, vertical); }

    /**
     * The mask is ignored, so every side takes the value passed even where a set bit would give
     * that side Compose's default of 0 dp.
     */
    public static ModChain k(Modifier m, float start, float top, float end, float bottom, int mask) { return Mods.padding(m, start, top, end, bottom); }

    /** PaddingValues(start, top, end, bottom) with the sides in mask (bits 1, 2, 4, 8) left at 0: mask 7 pads the bottom only. */
    public static vz3 b(int mask, float all) {
        return new vz3((mask & 1) != 0 ? 0f : all, (mask & 2) != 0 ? 0f : all, (mask & 4) != 0 ? 0f : all, (mask & 8) != 0 ? 0f : all);
    }

    public static StateCell f(Object value) { return new StateCell(value); }
}

final class ComposeUtils extends l07 {
    public static ModChain padding(Modifier m, float all) { return h(m, all); }

    public static StateCell mutableState(Object v) { return f(v); }

    public static StateCell mutableStateOf(Object v) { return f(v); }
}

final class LayoutHelpers extends l07 {
    public static StateCell mutableState(Object v) { return f(v); }

    public static ModChain paddingAll(Modifier m, float all) { return h(m, all); }

    public static ModChain paddingSides(Modifier m, float horizontal, float vertical, int mask) { return i(m, horizontal, vertical); }

    public static void setKeyHash(int hash, Composer c, Object setter, Composer same) { i01.r(hash, c, setter, same); }
}

final class Paddings {
    public static ModChain symmetric(Modifier m, float horizontal, float vertical, int mask) { return l07.i(m, horizontal, vertical); }
}

/** SizeKt: a fillMaxWidth, c fillMaxSize; c height, g size, k width. */
class c45 {
    public static final FillElement a = FillElement.WIDTH;
    public static final FillElement b = FillElement.HEIGHT;
    public static final FillElement c = FillElement.SIZE;

    public static ModChain c(Modifier m, float height) { return Mods.size(m, Float.NaN, height); }

    public static ModChain g(Modifier m, float size) { return Mods.size(m, size, size); }

    public static ModChain h(Modifier m, float width, float height) { return Mods.size(m, width, height); }

    public static ModChain k(Modifier m, float width) { return Mods.size(m, width, Float.NaN); }
}

final class SizeModifiers extends c45 {
    public static final FillElement FILL_WIDTH = a, fillWidth = a, FILL_AREA = c, fillSize = c;

    public static ModChain height(Modifier m, float v) { return c(m, v); }

    public static ModChain width(Modifier m, float v) { return k(m, v); }

    public static ModChain size(Modifier m, float v) { return g(m, v); }
}

final class FillModifiers {
    public static final FillElement fillWidth = c45.a, fillSize = c45.c;
}

final class Backgrounds {
    public static ModChain background(Modifier m, long color, Object shape) { return Mods.background(m, color, shape); }
}

final class ClipModifiers {
    public static ModChain clip(Modifier m, Object shape) { return Mods.clip(m, shape); }
}

/** clickable(enabled, onClickLabel, onClick). */
class zk6 {
    public static ModChain c(Modifier m, boolean enabled, String label, Object onClick, int mask) {
        // Only bit 1 of the mask is read, giving enabled its default of true; the label is
        // dropped, and unlike Compose no semantics are added for the click.
        return Mods.clickable(m, (mask & 1) != 0 || enabled, onClick);
    }
}

final class ClickableModifiers extends zk6 {
    public static ModChain clickable(Modifier m, boolean enabled, String label, Object onClick, int mask) { return c(m, enabled, label, onClick, mask); }
}

final class RatioModifiers {
    public static ModChain aspectRatio(Modifier m, float ratio) { return Mods.ratio(m, ratio); }
}

/** scale (kept, not drawn scaled). */
final class bx6 {
    public static ModChain b(Modifier m, float sx, float sy) { return Mods.marker(m, "scale"); }
}

/** pointerInput(key, handler): a tap on the node runs the handler (see PointerTapElement). */
final class rf5 {
    public static ModChain b(Modifier m, Object key, Object handler) {
        o42 c = o42.composingNow();
        return ModChain.plus(m, new PointerTapElement(c == null ? null : c.scope, handler));
    }
}

final class SemanticsModifiers {
    /**
     * The block is only stored and never run, and merge is dropped, whereas Compose runs the block
     * to fill in the node's semantics.
     */
    public static ModChain semantics(Modifier m, boolean merge, Object block) { return Mods.marker(m, block); }
}

/** ComposedModifierKt: e materialize, c composed. */
class wk7 {
    public static ModChain e(Composer c, Modifier m) { return Mods.materialize(c, m); }

    public static ModChain c(Modifier m, Object factory) { return Mods.composed(m, factory); }
}

final class ModifierMaterializer extends wk7 {
    public static ModChain materialize(Composer c, Modifier m) { return e(c, m); }
}

final class Modifiers extends wk7 {
    public static ModChain materialize(Composer c, Modifier m) { return e(c, m); }
}
