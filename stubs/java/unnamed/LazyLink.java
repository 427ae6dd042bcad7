// Adapter: a real kotlin Lazy (from LazyKt.lazy/lazyOf) under the short lazy names
// (ru2; LazyRef and FixedValue are it built from an initializer or a value).
package unnamed;

import kotlin.Lazy;

public class LazyLink implements ru2 {
    public final Lazy<?> lazy;

    public LazyLink(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public final Object getValue() {
        return lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return lazy.isInitialized();
    }
}

interface ru2 extends Lazy<Object> {
}

final class LazyRef extends LazyLink {
    LazyRef(kotlin.jvm.functions.Function0<?> initializer) {
        super(kotlin.LazyKt.lazy(initializer));
    }
}

final class FixedValue extends LazyLink {
    FixedValue(Object value) {
        super(kotlin.LazyKt.lazyOf(value));
    }
}

// kotlin.LazyThreadSafetyMode under its short holder name.
final class fy2 {
    static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;
}

final class le7 {
    static LazyLink b(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return Lazies.lazy(mode, initializer);
    }
}
