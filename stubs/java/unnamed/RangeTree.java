// Stands in for the interval tree a library range tracker keeps (origin unclear): ranges packed in longs,
// nodes in a long array (left, right, range, parent, subtree bounds), searched by start.
package unnamed;

import java.util.Arrays;

/** A range as a long: start in bits 32..62, end in bits 0..30, a flag for each end in bits 63 and 31. */
final class PackedRange {
    static long pack(int start, int end, boolean startFlag, boolean endFlag) {
        return (long) start << 32 | end | (startFlag ? Long.MIN_VALUE : 0) | (endFlag ? 0x80000000L : 0);
    }
    static int start(long r) { return (int) (r >>> 32) & 0x7fffffff; }
    static boolean startFlag(long r) { return r < 0; }
    static boolean endFlag(long r) { return (r & 0x80000000L) != 0; }
    static int end(long r) { return (int) (r & 0x7fffffffL); }
}
/** A growable int list. */
final class IntVector {
    int[] data = new int[8]; int size;
    void add(int v) { if (size == data.length) data = Arrays.copyOf(data, size * 2); data[size++] = v; }
    int get(int i) { return data[i]; }
    void set(int i, int v) { data[i] = v; }
}
/** A growable long array. */
final class LongStore {
    long[] data;
    LongStore(long[] d) { data = d; }
    long get(int i) { return i < data.length ? data[i] : 0; }
    void setLong(int i, long v) { if (i >= data.length) data = Arrays.copyOf(data, Math.max(i + 1, data.length * 2)); data[i] = v; }
}
final class IntervalTree {
    static final int STRIDE = 5;
    final LongStore nodes;
    int root, next = STRIDE, freeList;
    private final IntVector scratch = new IntVector();

    IntervalTree(IntervalTree from) {
        nodes = new LongStore(from == null ? new long[STRIDE * 8] : from.nodes.data.clone());
        if (from != null) { root = from.root; next = from.next; freeList = from.freeList; }
    }
    IntVector scratch() { scratch.size = 0; return scratch; }
    int left(int e) { return (int) nodes.get(e); }
    int right(int e) { return (int) nodes.get(e + 1); }
    long range(int e) { return nodes.get(e + 2); }
    int parent(int e) { return (int) nodes.get(e + 3); }
    int start(int e) { return PackedRange.start(range(e)); }
    int end(int e) { return PackedRange.end(range(e)); }
    int minStart(int e) { return (int) (nodes.get(e + 4) >>> 32); }
    int maxEnd(int e) { return (int) nodes.get(e + 4); }
    void setLeft(int e, int v) { nodes.setLong(e, v); }
    void setRight(int e, int v) { nodes.setLong(e + 1, v); }
    void setParent(int e, int v) { nodes.setLong(e + 3, v); }
    void setBounds(int e, long range) { nodes.setLong(e + 4, (long) PackedRange.start(range) << 32 | PackedRange.end(range)); }

    /** Recomputes the subtree bounds of e and its ancestors. */
    void refresh(int e) {
        for (int x = e; x != 0; x = parent(x)) {
            int min = start(x), max = end(x);
            for (int c : new int[] {left(x), right(x)}) if (c != 0) { min = Math.min(min, minStart(c)); max = Math.max(max, maxEnd(c)); }
            nodes.setLong(x + 4, (long) min << 32 | max);
        }
    }
    void insert(int e) {
        if (root == 0) { root = e; setParent(e, 0); refresh(e); return; }
        int x = root;
        while (true) {
            boolean goLeft = start(e) < start(x);
            int c = goLeft ? left(x) : right(x);
            if (c == 0) { if (goLeft) setLeft(x, e); else setRight(x, e); setParent(e, x); break; }
            x = c;
        }
        refresh(e);
    }
    /** Takes e out of the tree; the nodes below it are inserted again. */
    void detach(int e) {
        int p = parent(e);
        if (p == 0) root = 0; else if (left(p) == e) setLeft(p, 0); else setRight(p, 0);
        if (p != 0) refresh(p);
        IntVector below = new IntVector();
        collect(left(e), below); collect(right(e), below);
        setLeft(e, 0); setRight(e, 0); setParent(e, 0);
        for (int i = 0; i < below.size; i++) { int n = below.get(i); setLeft(n, 0); setRight(n, 0); setParent(n, 0); setBounds(n, range(n)); }
        for (int i = 0; i < below.size; i++) insert(below.get(i));
    }
    private void collect(int e, IntVector out) { if (e == 0) return; out.add(e); collect(left(e), out); collect(right(e), out); }
    void free(int e) { setLeft(e, freeList); freeList = e; }
    void finishUpdate() { scratch.size = 0; }
    /** Trims the node array before the tree is shared with a copy. */
    void commit() { nodes.data = Arrays.copyOf(nodes.data, Math.max(next, STRIDE)); }
}
/** Saver lambdas of the range tracker and the pair that holds them; ObjectPair is also Coil's lazy holder. */
final class KeyLambda { final byte kind; KeyLambda(byte k) { kind = k; } }
final class ValueLambda { final byte kind; ValueLambda(byte k) { kind = k; } }
final class ObjectPair {
    Object first, second; final byte kind;
    ObjectPair(byte kind, boolean unused) { this.kind = kind; }
    ObjectPair(Object first, Object second, byte kind) { this.first = first; this.second = second; this.kind = kind; }
}
