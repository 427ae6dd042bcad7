/*
 * The text primitive of this Compose stand-in: a measure policy that lays a string out in lines
 * (broken at spaces to fit the width, at most maxLines) with its size, weight and colour, and draws
 * them. Material's Text emits a node with it (UiNodes.text).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public final class TextPolicy implements fa3, NodeDrawer {
    public final String text;
    public final long color;
    public final float sizeSp;
    public final int weight;
    /** TextAlign: 3 center, 2 / 6 end, else start. */
    public final int align;
    public final int maxLines;
    private final ArrayList<String> lines = new ArrayList<>();

    public TextPolicy(String text, long color, float sizeSp, int weight, int align, int maxLines) {
        this.text = text == null ? "" : text;
        this.color = color;
        this.sizeSp = sizeSp;
        this.weight = weight;
        this.align = align;
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
    }

    /** Width of s; a paint without real metrics (as under a test's fake graphics) gets half an em per char. */
    private static float width(Paint p, String s) {
        return p.getFontSpacing() > 0 ? p.measureText(s) : s.length() * p.getTextSize() * 0.5f;
    }

    private static float lineHeight(Paint p) {
        return p.getFontSpacing() > 0 ? p.getFontSpacing() : p.getTextSize() * 1.2f;
    }

    private Paint paint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(sizeSp * yt2.fontScale * yt2.density);
        p.setColor(dq0.unspecified(color) ? 0xFF000000 : dq0.argb(color));
        if (weight >= 600) p.setTypeface(Typeface.DEFAULT_BOLD);
        return p;
    }

    @Override
    public ga3 b(ja3 scope, List list, long c) {
        Paint p = paint();
        int maxW = nx0.i(c);
        lines.clear();
        for (String para : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : para.split(" ", -1)) {
                String next = line.length() == 0 ? word : line + " " + word;
                if (line.length() > 0 && maxW != nx0.INF && width(p, next) > maxW) {
                    lines.add(line.toString());
                    line = new StringBuilder(word);
                } else {
                    line = new StringBuilder(next);
                }
            }
            lines.add(line.toString());
        }
        while (lines.size() > maxLines) lines.remove(lines.size() - 1);
        float w = 0;
        for (String l : lines) w = Math.max(w, width(p, l));
        int h = (int) Math.ceil(lineHeight(p) * lines.size());
        return scope.L(nx0.clampW(c, (int) Math.ceil(w)), nx0.clampH(c, h), null, null);
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        Paint p = paint();
        float y = p.getFontSpacing() > 0 ? -p.ascent() : p.getTextSize();
        for (String l : lines) {
            float lw = width(p, l);
            float x = align == 3 ? (width - lw) / 2 : align == 2 || align == 6 ? width - lw : 0;
            canvas.drawText(l, x, y, p);
            y += lineHeight(p);
        }
    }

    @Override public String describe() { return "Text \"" + text + "\""; }

    @Override public String text() { return text; }

    @Override public String toString() { return describe(); }
}
