/* Stands in for Material3's theme values (short name), the class the theme local holds; see ThemeValues. */
package unnamed;

public final class m93 extends ThemeSpec {
    public m93(ThemePalette colors, TypeScale typography, ShapeScale shapes) {
        super(colors, typography, shapes);
    }
}
