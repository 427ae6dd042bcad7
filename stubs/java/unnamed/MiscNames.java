/* Stand-ins for small Compose names callers use (theme checks, insets, orientation, Dp equality, placement). */
package unnamed;

final class wg6 extends ThemeChecks {
    public static boolean f(Composer c) { return isDark(c); }
}

final class uf7 extends ThemeChecks {
    public static boolean b(Composer c) { return isDark(c); }
}

/** Window insets: f the system bars' insets (none in this host), g pads a modifier by them. */
final class o37 {
    public static vz3 f(Composer c) { return new vz3(0f, 0f, 0f, 0f); }

    public static ModChain g(androidx.compose.ui.Modifier m, rz3 insets) { return Mods.padding(m, insets); }
}

/** Orientation. */
enum ux3 {
    Vertical, Horizontal
}

/** Dp.equals */
final class yf1 {
    public static boolean b(float a, float b) { return Float.compare(a, b) == 0; }
}

/** A placement block (kind 15) placing its Placeable at 0, 0. */
final class a0 implements y22 {
    final Object target;
    final byte kind;

    a0(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override public Object b(Object scope) {
        if (target instanceof t44) s44.j((s44) scope, (t44) target, 0, 0);
        return e06.a;
    }
}
