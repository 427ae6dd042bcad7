/* Stands in for Material3's Shapes: corner shapes by size; e is extraLarge (28 dp). */
package unnamed;

public final class ShapeScale {
    public final yp4 small = Shapes.rounded(8f), medium = Shapes.rounded(12f), large = Shapes.rounded(16f);
    public final yp4 e = Shapes.rounded(28f), extraLarge = e;
}
