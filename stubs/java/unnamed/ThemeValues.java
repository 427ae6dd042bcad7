/*
 * Stands in for Material3's theme values (MaterialTheme's colour scheme, typography and shapes),
 * the value of the theme local p93.a. Callers read it under three names (ThemeValues, ThemeSpec,
 * m93, thin subclasses) and two spellings of each part: a / colors / palette, b / typography,
 * c / shapes.
 */
package unnamed;

public class ThemeValues {
    public final kq0 a, colors;
    public final ThemePalette palette;
    public final TypeScale b, typography;
    public final ShapeScale c, shapes;

    public ThemeValues(ThemePalette colors, TypeScale typography, ShapeScale shapes) {
        this.a = this.colors = this.palette = colors;
        this.b = this.typography = typography;
        this.c = this.shapes = shapes;
    }
}
