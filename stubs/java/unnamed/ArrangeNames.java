/* Stand-ins for the holders of Compose's Arrangement constants under each name callers use. */
package unnamed;

final class br {
    public static final Arrange a = new Arrange(Arrange.START, 0), c = a;
    public static final Arrange b = new Arrange(Arrange.END, 0), d = b;
    public static final Arrange f = new Arrange(Arrange.CENTER, 0);
}

final class Arrangements {
    public static final Arrange start = br.a, top = br.a, CENTER = br.f, end = br.b;
}

/** Arrangement placement helper: centers the items (Arrangement.Center), reversed for right to left. */
final class ArrangementPlacement {
    public static void placeItems(int total, int[] sizes, int[] out, boolean reverse) {
        int[] s = sizes;
        if (reverse) {
            s = new int[sizes.length];
            for (int i = 0; i < s.length; i++) s[i] = sizes[s.length - 1 - i];
        }
        br.f.arrange(total, s, out);
        if (reverse) {
            int[] o = out.clone();
            for (int i = 0; i < o.length; i++) out[i] = o[o.length - 1 - i];
        }
    }
}
