/*
 * Stands in for Material3's ColorSchemeKt (short name), whose work the app's
 * ThemeColors does: b contentColorFor under the current theme, c a scheme colour by token.
 */
package unnamed;

public final class lq0 {
    public static long b(long color, ComposerScope composer) {
        return ThemeColors.themeColor(color, (UiComposer) composer);
    }

    public static long c(kq0 scheme, int token) {
        return ThemeColors.colorByIndex((ThemePalette) scheme, token);
    }
}
