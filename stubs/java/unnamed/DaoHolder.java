// Stand-in for kotlin's lazy {} (SynchronizedLazyImpl) as Room's generated database holds its DAOs.
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DaoHolder extends LazyLink {
    public DaoHolder(Function0<?> initializer) {
        super(LazyKt.lazy(initializer));
    }
}
