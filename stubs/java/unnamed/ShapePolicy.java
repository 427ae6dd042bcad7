/*
 * A leaf that draws a plain solid shape of its size in one colour: this stand-in's icon and image
 * (the size is the node's, e.g. 24 dp for an icon, wider when its word needs it). On it, the name's
 * last word ("AutoMirrored.Filled.KeyboardArrowLeft": "Left") in black or white, whichever reads on
 * the colour, tells icon-only buttons apart. The name is what the printout shows.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public final class ShapePolicy implements fa3, NodeDrawer {
    public final String name;
    public final long color;
    public final float sizeDp;
    private final TextPolicy word;
    private int wordW, wordH;

    public ShapePolicy(String name, long color, float sizeDp) {
        this.name = name;
        this.color = color;
        this.sizeDp = sizeDp;
        String[] words = String.valueOf(name).split("[._ ]|(?<=[a-z])(?=[A-Z])");
        int ink = Color.luminance(dq0.argb(color) | 0xFF000000) > 0.5f ? 0xFF000000 : 0xFFFFFFFF;
        word = new TextPolicy(name == null ? "" : words[words.length - 1], dq0.pack(ink), 10f, 500, 3, 1);
    }

    @Override
    public ga3 b(ja3 scope, List list, long c) {
        int s = Mods.px(sizeDp);
        ga3 w = word.b(scope, list, nx0.make(0, nx0.INF, 0, nx0.INF));
        wordW = w.getWidth();
        wordH = w.getHeight();
        return scope.L(nx0.clampW(c, Math.max(s, wordW + Mods.px(4f))), nx0.clampH(c, s), null, null);
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        Mods.fill(canvas, 0, 0, width, height, color, null, Paint.Style.FILL, 0);
        int save = canvas.save();
        canvas.clipRect(0, 0, width, height);
        canvas.translate((width - wordW) / 2f, (height - wordH) / 2f);
        word.draw(canvas, wordW, wordH);
        canvas.restoreToCount(save);
    }

    @Override public String describe() { return name == null ? "Icon" : "Icon \"" + name + "\""; }

    @Override public String toString() { return describe(); }
}
