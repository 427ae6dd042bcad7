/*
 * How composables of this stand-in emit nodes, in one call each (what material's Text, Button,
 * Switch... build on): emit opens a node with a measure policy and a modifier and runs its content
 * inside it (content: a Kotlin () -> Unit, or a composable lambda taking composer and changed);
 * text, shape and canvas emit leaves that draw.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class UiNodes {
    public static final nu0 COMPANION = nu0.j;
    public static final vg1 constructor = ScoreEntry.Q0;

    private UiNodes() {}

    public static void emit(Composer c, Object policy, Modifier modifier, Object content) {
        c.startReusableNode();
        if (c.inserting) c.createNode(ScoreEntry.Q0);
        else c.useNode();
        ge7.d(ya7.f0, c, policy);
        ge7.d(ya7.e0, c, c.currentLocalMap());
        ge7.d(ya7.d0, c, Mods.materialize(c, modifier == null ? ih3.X : modifier));
        if (content instanceof kotlin.jvm.functions.Function0) Fn.call0(content);
        else if (content != null) Fn.call2(content, c, 0);
        c.end(true);
    }

    /** A text leaf; color 16 and fontSize 0 (unspecified) fall back to the style's, then black and 14 sp. */
    public static void text(Composer c, Modifier modifier, String text, long color, long fontSize, Object fontWeight,
            int align, int maxLines, kp5 style) {
        if (dq0.unspecified(color) && style != null) color = style.color;
        if (g77.unspecified(fontSize) && style != null) fontSize = style.fontSize;
        if (fontWeight == null && style != null) fontWeight = style.fontWeight;
        float sp = g77.unspecified(fontSize) ? 14f : g77.value(fontSize);
        int w = fontWeight instanceof androidx.compose.ui.text.font.FontWeight
                ? ((androidx.compose.ui.text.font.FontWeight) fontWeight).weight : 400;
        emit(c, new TextPolicy(text, color, sp, w, align, maxLines), modifier, null);
    }

    /** A leaf that onDraw draws (Canvas). */
    public static void canvas(Composer c, Modifier modifier, kotlin.jvm.functions.Function1<? super ai1, ?> onDraw) {
        emit(c, new CanvasPolicy(onDraw), modifier, null);
    }

    /** A solid shape leaf (an icon or image of sizeDp). */
    public static void shape(Composer c, Modifier modifier, String name, long color, float sizeDp) {
        emit(c, new ShapePolicy(name, color, sizeDp), modifier, null);
    }
}
