/*
 * Each call takes the draw scope passed to b, builds a content object from the stored colour,
 * shape supplier and flag, and stores it on the scope as Y before returning it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TintedShapeDrawer implements y22 {
    public final long color;
    public final Function0<?> shape;
    public final boolean flag;

    public TintedShapeDrawer(long color, Function0<?> shape, boolean flag) {
        this.color = color;
        this.shape = shape;
        this.flag = flag;
    }

    @Override
    public final Object b(Object arg) {
        p80 onDrawWithContent = (p80) arg;
        // The high 32 bits of X.g() are read as a float and halved, and ne7.e takes that value
        // together with the scope.
        cg shapeData = ne7.e(onDrawWithContent, Float.intBitsToFloat((int) (onDrawWithContent.X.g() >> 32)) / 2.0f);
        j30 filter = new j30(this.color, 5);
        bi content = new bi(this.shape, this.flag, shapeData, filter, (byte) 0);
        pk4 result = new pk4((byte) 24, false);
        result.Y = content;
        onDrawWithContent.Y = result;
        return result;
    }
}
