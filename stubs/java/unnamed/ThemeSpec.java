/* Stands in for Material3's theme values under the name ReaderUi and ThemeColors read; see ThemeValues. */
package unnamed;

public class ThemeSpec extends ThemeValues {
    public ThemeSpec(ThemePalette colors, TypeScale typography, ShapeScale shapes) {
        super(colors, typography, shapes);
    }
}
