// Stand-in for kotlin LazyKt.lazy(mode, initializer) (MatrixUtil also carries it, with another static).
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class Lazies {
    public static LazyLink lazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return new LazyLink(LazyKt.lazy(mode, initializer));
    }
}
