/*
 * Stand-ins for the persistent hash map of the Compose runtime (its copy of kotlinx immutable
 * collections), as KeyIterator walks it. Here the trie has one level: the root node holds every
 * entry as key/value pairs in its buffer, one data-map bit per entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

/** TrieNode: a data map and the key/value buffer. */
final class tw5 {
    public int a;
    public Object[] d;

    tw5(int dataMap, Object[] buffer) {
        a = dataMap;
        d = buffer;
    }

    /** hasEntryAt */
    public boolean h(int bit) { return (a & bit) != 0; }

    /** entryKeyIndex */
    public int f(int bit) { return 2 * Integer.bitCount(a & (bit - 1)); }

    /** nodeIndex (no child nodes in one level) */
    public int t(int bit) { return d.length - 1; }

    /** nodeAtIndex */
    public tw5 s(int index) { return (tw5) d[index]; }
}

/** TrieNodeBaseIterator: a buffer, its size and the index walked. */
final class uw5 {
    public Object[] X = new Object[0];
    public int size;
    public int Z;

    public void a(Object[] buffer, int size, int index) {
        X = buffer;
        this.size = size;
        Z = index;
    }
}

/** PersistentHashMapBaseIterator: walks the path's current buffer. */
abstract class v34 implements java.util.Iterator<Object> {
    public final uw5[] X;
    public int Y;
    public boolean Z;

    v34(tw5 root, uw5[] path) {
        X = path;
        if (X[0] == null) X[0] = new uw5();
        X[0].a(root.d, Integer.bitCount(root.a) * 2, 0);
        Y = 0;
        Z = X[0].size > 0;
    }

    @Override public boolean hasNext() { return Z; }

    @Override public Object next() {
        uw5 cur = X[Y];
        Object key = cur.X[cur.Z];
        cur.Z += 2;
        Z = cur.Z < cur.size;
        return key;
    }
}

/** PersistentHashMapBuilder: a mutable map whose root node (Y) and modification count (b0) the iterator reads. */
final class s34 extends AbstractMap<Object, Object> {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public tw5 Y = new tw5(0, new Object[0]);
    public int b0;

    private void rebuild() {
        Object[] buf = new Object[entries.size() * 2];
        int i = 0;
        for (Entry<Object, Object> e : entries.entrySet()) {
            buf[i++] = e.getKey();
            buf[i++] = e.getValue();
        }
        Y = new tw5(entries.size() >= 32 ? -1 : (1 << entries.size()) - 1, buf);
        b0++;
    }

    @Override public Object put(Object k, Object v) {
        Object r = entries.put(k, v);
        rebuild();
        return r;
    }

    @Override public Object remove(Object k) {
        Object r = entries.remove(k);
        rebuild();
        return r;
    }

    @Override public Set<Entry<Object, Object>> entrySet() { return entries.entrySet(); }
}

/** indexSegment: the 5 bits of the hash at a shift. */
final class h97 {
    public static int a(int hash, int shift) { return (hash >> shift) & 31; }
}
