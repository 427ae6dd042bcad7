/*
 * Stands in for the shared insides of Material3's composables: reading the theme, the $default
 * masks of Java calls (a set bit means "use the default", the passed value is a
 * placeholder), running content slots of either calling form, providing the content colour, and
 * the rows, columns and boxes (compose's UiNodes) every component is made of.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MaterialParts {
    public static final Arrange START = new Arrange(Arrange.START, 0), CENTER = new Arrange(Arrange.CENTER, 0), END = new Arrange(Arrange.END, 0);
    public static final AxisBias H_START = new AxisBias(-1f), H_CENTER = new AxisBias(0f);
    public static final EdgeBias V_CENTER = new EdgeBias(0f);
    public static final PointBias BOX_CENTER = new PointBias(0f, 0f), BOTTOM_END = new PointBias(1f, 1f), BOTTOM = new PointBias(0f, 1f), CENTER_START = new PointBias(-1f, 0f), TOP_START = new PointBias(-1f, -1f);

    private MaterialParts() {}

    public static Composer c(Object composer) { return (Composer) composer; }

    public static m93 theme(Composer c) { return (m93) c.consume(p93.a); }

    public static kq0 colors(Composer c) { return theme(c).a; }

    /** True when the caller passed parameter bit (its $default bit is clear). */
    public static boolean given(int defaults, int bit) { return (defaults & 1 << bit) == 0; }

    public static Modifier mod(Modifier m) { return m == null ? ih3.X : m; }

    /** A colour parameter: the passed one when given and specified, else the default. */
    public static long color(long passed, boolean given, long dflt) { return given && passed != 16L && passed != 0L ? passed : dflt; }

    /**
     * Runs a content slot: a composable lambda (Java form: composer and changed, with scope first
     * when the slot has a receiver such as RowScope) or a Kotlin lambda (() -> Unit, or one taking
     * the scope / padding).
     */
    public static void slot(Object content, Object scope, Composer c) {
        if (content == null) return;
        Object b = content instanceof jt0 ? ((jt0) content).block : content;
        if (b instanceof Function0 && !(b instanceof m32 || b instanceof o32)) Fn.call0(b);
        else if (b instanceof Function1 && !(b instanceof m32 || b instanceof o32)) Fn.call1(b, scope);
        else if (scope != null && (b instanceof o32 || b instanceof Function3)) Fn.call3(content, scope, c, 0);
        else Fn.call2(content, c, 0);
    }

    /** Runs body with LocalContentColor provided. */
    public static void withColor(Composer c, long color, Runnable body) {
        LocalKey.Provided p = ContentLocals.color.provides(new ThemeColorsKt(color));
        ((o42) c).provide(new LocalKey.Provided[] {p}, (m32) (x, y) -> {
            body.run();
            return Unit.INSTANCE;
        });
    }

    private static Function0<?> run(Runnable body) {
        return () -> {
            if (body != null) body.run();
            return Unit.INSTANCE;
        };
    }

    public static void column(Composer c, Modifier m, Object arrangement, Object alignment, Runnable body) {
        UiNodes.emit(c, new LinearPolicy(true, arrangement, alignment), m, run(body));
    }

    public static void row(Composer c, Modifier m, Object arrangement, Runnable body) {
        UiNodes.emit(c, new LinearPolicy(false, arrangement, V_CENTER), m, run(body));
    }

    public static void box(Composer c, Modifier m, BoxAlign alignment, Runnable body) {
        UiNodes.emit(c, new BoxPolicy(alignment, false), m, run(body));
    }

    /** Material Text: colour from the argument, else the style, else LocalContentColor. */
    public static void text(Composer c, Modifier m, String text, long color, long fontSize, Object weight, int align,
            int maxLines, TextStyleSpec style) {
        if (color == 16L && style != null) color = style.color;
        if (color == 16L) color = ((dq0) c.consume(ContentLocals.color)).value;
        UiNodes.text(c, mod(m), text, color, fontSize, weight, align, maxLines, (kp5) style);
    }

    /** A clickable container filled with container colour, its content in content colour. */
    public static Modifier surface(Modifier m, long container, Object shape) {
        return container == 16L ? mod(m) : Mods.background(mod(m), container, shape);
    }
}
