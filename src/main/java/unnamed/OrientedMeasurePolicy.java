/*
 * Measures a single child, raising its minimum width or height from the incoming constraints
 * depending on orientation, and leaving that bound at 0 for any other orientation. It then passes
 * the measured size and the child to a dw4 placement through scope.L.
 */
package unnamed;

public final class OrientedMeasurePolicy extends kh3 implements qt2 {
    public be1 orientation;
    public m32 wrapper;

    @Override
    public final ga3 e(ja3 scope, ba3 measurable, long constraints) {
        int minWidth = 0;
        if (orientation == be1.Vertical) {
            minWidth = nx0.k(constraints);
        }

        int minHeight = 0;
        if (orientation == be1.Horizontal) {
            minHeight = nx0.j(constraints);
        }

        t44 placeable = measurable.y(ox0.a(minWidth, nx0.i(constraints), minHeight, nx0.h(constraints)));

        // Both final dimensions are derived from the child's measured X and Y, combined by fl6.d
        // with the same pair of bounds the constraints supplied.
        int width = fl6.d(placeable.X, nx0.k(constraints), nx0.i(constraints));
        int height = fl6.d(placeable.Y, nx0.j(constraints), nx0.h(constraints));

        dw4 placement = new dw4(this, width, placeable, height, scope);
        return scope.L(width, height, fm1.X, placement);
    }
}
