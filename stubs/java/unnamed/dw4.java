/*
 * Stand-in for the placement block of Compose's WrapContentNode: places the child where the node's
 * alignment callback (size left over, layout direction) puts it, at 0, 0 when it gives no offset.
 */
package unnamed;

import kotlin.Unit;

public final class dw4 implements y22 {
    final Object node;
    final int width, height;
    final t44 placeable;

    public dw4(Object node, int width, t44 placeable, int height, Object scope) {
        this.node = node;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public Object b(Object scope) {
        int x = 0, y = 0;
        Object wrapper = node instanceof OrientedMeasurePolicy ? ((OrientedMeasurePolicy) node).wrapper : null;
        if (wrapper != null) {
            Object r = Fn.call2(wrapper, new om2(nx0.make(0, width - placeable.X, 0, height - placeable.Y)), gt2.Ltr);
            if (r instanceof qt3) {
                x = (int) (((qt3) r).a >> 32);
                y = (int) ((qt3) r).a;
            }
        }
        s44.j((s44) scope, placeable, x, y);
        return Unit.INSTANCE;
    }
}
