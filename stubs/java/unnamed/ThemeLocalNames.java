/*
 * Stands in for Material3's composition locals under the names callers read: the theme values
 * (LocalMaterialTheme: p93.a, AppTheme.*, ThemeLocals.*, all ThemeColors.DEFAULT_SPEC, whose
 * default is the light theme) and the content colour (LocalContentColor: ContentLocals.color).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

class p93 {
    public static final StaticLocal a = ThemeColors.DEFAULT_SPEC;
}

final class AppTheme extends p93 {
    public static final StaticLocal spec = a, theme = a, local = a;
}

final class ThemeLocals extends p93 {
    public static final StaticLocal current = a, TYPOGRAPHY = a;
}

final class ContentLocals {
    public static final StaticLocal color = new StaticLocal(new DefaultLambda((byte) 0), (byte) 1);
}

/**
 * The default factories of those locals (a Function0 lambda class shared by kind): kind 2 the light theme values,
 * kind 0 black content colour.
 */
final class DefaultLambda implements Function0<Object> {
    private final byte kind;

    DefaultLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) return new m93(ThemeColors.createScheme(-1), new TypeScale(), new ShapeScale());
        return new ThemeColorsKt(ColorMath.rgb(0, 0, 0));
    }
}
