// Stand-in for two statics sharing one class: kotlin LazyKt.lazy(mode, initializer), and Compose's copy of
// a matrix's values into a float array.
package unnamed;

import android.graphics.Matrix;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class MatrixUtil extends Lazies {
    public static LazyLink createLazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return lazy(mode, initializer);
    }

    public static void copyInto(Matrix matrix, float[] values) {
        matrix.getValues(values);
    }
}
