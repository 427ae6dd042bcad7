/*
 * A leaf that draws a plain solid shape of its size in one colour: this stand-in's icon and image
 * (the size is the node's, e.g. 24 dp for an icon). The name is what the printout shows.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

public final class ShapePolicy implements fa3, NodeDrawer {
    public final String name;
    public final long color;
    public final float sizeDp;

    public ShapePolicy(String name, long color, float sizeDp) {
        this.name = name;
        this.color = color;
        this.sizeDp = sizeDp;
    }

    @Override
    public ga3 b(ja3 scope, List list, long c) {
        int s = Mods.px(sizeDp);
        return scope.L(nx0.clampW(c, s), nx0.clampH(c, s), null, null);
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        Mods.fill(canvas, 0, 0, width, height, color, null, Paint.Style.FILL, 0);
    }

    @Override public String describe() { return name == null ? "Icon" : "Icon \"" + name + "\""; }

    @Override public String toString() { return describe(); }
}
