/* Stand-ins for small Compose names callers use (theme checks, insets, orientation, Dp equality, placement). */
package unnamed;

import kotlin.Unit;

final class wg6 extends ThemeChecks {
    public static boolean f(Composer c) { return isDark(c); }
}

final class uf7 extends ThemeChecks {
    public static boolean b(Composer c) { return isDark(c); }
}

/** foundation's ScrollKt (ScrollUtils): f remembers a scroll state, g scrolls a modifier vertically by it. */
final class o37 {
    public static ScrollPositionState f(Composer c) { return ScrollUtils.rememberScrollState(c); }

    public static ModChain g(androidx.compose.ui.Modifier m, Object state) { return ScrollUtils.verticalScroll(m, state); }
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
        return Unit.INSTANCE;
    }
}
