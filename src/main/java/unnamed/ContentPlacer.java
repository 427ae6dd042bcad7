/*
 * Places up to three children into the s44 scope it is given. The optional icon is centered in the
 * available area, then the label and trailing children go at the precomputed positions.
 */
package unnamed;

import kotlin.Unit;

public final class ContentPlacer implements y22 {
    public final t44 iconPlaceable;
    public final t44 labelPlaceable;
    public final int labelLeftX;
    public final int labelTopY;
    public final t44 trailingPlaceable;
    public final int trailingLeftX;
    public final int trailingTopY;
    public final int availableWidth;
    public final int availableHeight;

    /**
     * The first argument becomes iconPlaceable and the fifth becomes trailingPlaceable, so callers
     * must pass them in this order.
     */
    public ContentPlacer(t44 iconPlaceable, t44 labelPlace, int labelLeft, int labelTop, t44 trailingPlaceable, int trailingLeft, int trailingTop, int availableWidth, int availableHeight) {
        this.iconPlaceable = iconPlaceable;
        this.labelPlaceable = labelPlace;
        this.labelLeftX = labelLeft;
        this.labelTopY = labelTop;
        this.trailingPlaceable = trailingPlaceable;
        this.trailingLeftX = trailingLeft;
        this.trailingTopY = trailingTop;
        this.availableWidth = availableWidth;
        this.availableHeight = availableHeight;
    }

    @Override
    public final Object b(Object scope) {
        return invoke(scope);
    }

    @Override
    public final Object invoke(Object scope) {
        s44 s44Var = (s44) scope;
        t44 icon = this.iconPlaceable;
        // A null icon is skipped. Otherwise, with availableWidth 100 and icon.X 24, the x offset
        // is (100 - 24) / 2 = 38, and an odd remainder is dropped by integer division.
        if (icon != null) {
            // Center the icon in the available area
            s44.j(s44Var, icon, (this.availableWidth - icon.X) / 2, (this.availableHeight - icon.Y) / 2);
        }
        // The label and trailing children are always placed, so neither may be null.
        s44.j(s44Var, this.labelPlaceable, this.labelLeftX, this.labelTopY);
        s44.j(s44Var, this.trailingPlaceable, this.trailingLeftX, this.trailingTopY);
        return Unit.INSTANCE;
    }
}
