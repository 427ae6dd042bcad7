/*
 * Stand-in for Compose's CompositionLocalMap (t34 / LocalMap / LocalsMap): an immutable map from
 * local to provided value; providing a value makes a new map for the content below.
 */
package unnamed;

import java.util.HashMap;

public final class LocalValues implements t34, LocalMap, LocalsMap {
    public static final LocalValues EMPTY = new LocalValues(new HashMap<>());
    private final HashMap<Object, Object> values;

    private LocalValues(HashMap<Object, Object> values) { this.values = values; }

    public LocalValues with(Object local, Object value) {
        HashMap<Object, Object> m = new HashMap<>(values);
        m.put(local, value);
        return new LocalValues(m);
    }

    public boolean has(Object local) { return values.containsKey(local); }

    public Object get(Object local) { return values.get(local); }
}
