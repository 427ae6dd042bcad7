/* Stand-in for protobuf-lite's SmallSortedMap entry-set view (one class for several kinds, by a kind byte): the map's live entries. */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

final class hr extends AbstractSet {
    final ImmutableSortedArrayMap map;
    final byte kind;

    hr(ImmutableSortedArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() { return Arrays.asList(map.entries == null ? new Object[0] : map.entries).subList(0, map.size()).iterator(); }

    @Override
    public int size() { return map.size(); }
}
