/* Stand-ins for Compose's ImageVector builders: the paths are kept only as a list; the icon is drawn plain. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class IconSource extends eh2 {
    IconSource(String name, float width, float height) { super(name, width, height); }
}

/** ImageVector.Builder. */
final class dh2 {
    final String name;
    final float width, height;
    final ArrayList<Object> paths = new ArrayList<>();

    public dh2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int mask) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** addPath$default */
    public static void a(dh2 builder, List nodes, Object brush) { builder.paths.add(nodes); }

    /**
     * Unlike Compose's build(), the icon made here keeps only name and size; the recorded paths,
     * viewport and tint are dropped.
     */
    public eh2 b() { return new eh2(name, width, height); }
}

/** PathBuilder: records its commands. */
final class k24 {
    public final ArrayList<float[]> a = new ArrayList<>();

    public k24(byte kind) {}

    private void add(float... v) { a.add(v); }

    public void o(float x, float y) { add(0, x, y); }

    public void m(float x, float y) { add(1, x, y); }

    public void i(float a1, float b1, float a2, float b2, float a3, float b3) { add(2, a1, b1, a2, b2, a3, b3); }

    public void p(float a1, float b1, float a2, float b2) { add(3, a1, b1, a2, b2); }

    public void s(float dy) { add(4, dy); }

    public void l(float dx) { add(5, dx); }

    public void g() { add(6); }
}
