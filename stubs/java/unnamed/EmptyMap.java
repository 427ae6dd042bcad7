// Stand-ins for kotlin.collections.EmptyMap and EmptySet (INSTANCE; fm1.X and jm1.X are them).
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Unlike Kotlin's EmptyMap and EmptySet, which are Serializable, neither stub class is.
 */
class EmptyMap extends AbstractMap<Object, Object> {
    static final EmptyMap INSTANCE = new EmptyMap();

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}

final class fm1 extends EmptyMap {
    static final EmptyMap X = INSTANCE;
}

class EmptySet extends AbstractSet<Object> {
    static final EmptySet INSTANCE = new EmptySet();

    @Override
    public final Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public final int size() {
        return 0;
    }
}

final class jm1 extends EmptySet {
    static final EmptySet X = INSTANCE;
}
