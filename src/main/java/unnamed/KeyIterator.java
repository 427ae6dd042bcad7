/*
 * Iterates the keys of a trie-shaped s34 map. It keeps one uw5 step per trie level and fails fast
 * when the map's b0 counter moves. next records the key it passes, and remove deletes that key and
 * then rebuilds the path from the root to the key that follows. After a removal, expectedModCount
 * is resynced so the iterator's own change is not treated as outside modification.
 */
package unnamed;

public class KeyIterator extends v34 {
    public Object lastReturned;
    public boolean canRemove;
    public final s34 map;
    public int expectedModCount;

    public KeyIterator(s34 map, uw5[] path) {
        super(map.Y, path);
        this.map = map;
        // The constructor takes a snapshot of map.b0; next compares against it on every call.
        this.expectedModCount = map.b0;
    }

    // Re-positions the iterator path on the given key after a removal
    public final void rebuildPath(int hash, tw5 node, Object key, int index) {
        final uw5[] path = X;
        // Each trie level consumes 5 hash bits. Levels 0 to 6 (shifts 0 to 30) branch on bits, and
        // level 7 (shift 35) is treated as a collision node.
        if (index * 5 <= 30) {
            final int bit = 1 << h97.a(hash, index * 5);
            if (node.h(bit)) {
                final int entryIndex = node.f(bit);
                final uw5 entries = path[index];
                final Object[] d = node.d;
                // The step receives the node's array, twice the number of bits set in node.a (key
                // and value slots), and the entry's position. For example, 3 set bits give 6
                // slots.
                entries.a(d, Integer.bitCount(node.a) * 2, entryIndex);
                Y = index;
                return;
            } else {
                final int nodeIndex = node.t(bit);
                final tw5 child = node.s(nodeIndex);
                final uw5 entries = path[index];
                final Object[] d2 = node.d;
                entries.a(d2, Integer.bitCount(node.a) * 2, nodeIndex);
                // If the bit is not found directly, the walk descends one level into child
                // s(t(bit)) and repeats there.
                this.rebuildPath(hash, child, key, index + 1);
                return;
            }
        } else {
            // Collision node: scan linearly for the key
            final uw5 collision = path[index];
            final Object[] d3 = node.d;
            collision.a(d3, d3.length, 0);
            // The scan steps by 2 over key slots and has no end check, so the key must be present
            // in this collision node.
            while (true) {
                final uw5 current = path[index];
                if (ScoreComparison.c(current.X[current.Z], key)) {
                    break;
                }
                path[index].Z += 2;
            }
            Y = index;
        }
    }

    @Override
    public final Object next() {
        if (this.map.b0 == this.expectedModCount) {
            if (Z) {
                final uw5 current = X[Y];
                // The key is read before super.next() moves the position, so lastReturned is the
                // key being handed out.
                this.lastReturned = current.X[current.Z];
                this.canRemove = true;
                return super.next();
            }
            ThreadAssert.g();
            return null;
        }
        IllegalStateReporter.k();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            if (Z) {
                if (!Z) {
                    ThreadAssert.g();
                    return;
                }
                final uw5 current = X[Y];
                // After super.next(), this slot holds the following key, which is captured before
                // the removal changes the trie.
                final Object nextKey = current.X[current.Z];
                Object lastReturned = this.lastReturned;
                ay5.c(this.map).remove(lastReturned);
                final s34 map = this.map;
                int hashCode;
                if (nextKey != null) {
                    hashCode = nextKey.hashCode();
                } else {
                    hashCode = 0;
                }
                // The path is rebuilt from the root map.Y for that following key, so iteration
                // resumes there in the restructured trie. A null key uses hash 0.
                this.rebuildPath(hashCode, map.Y, nextKey, 0);
            } else {
                Object lastReturned = this.lastReturned;
                ay5.c(this.map).remove(lastReturned);
            }
            this.lastReturned = null;
            this.canRemove = false;
            // Resyncing with b0 keeps this iterator's own removal from triggering the mismatch
            // check in next.
            this.expectedModCount = this.map.b0;
            return;
        }
        // This call is reached when remove has no preceding next, or is called twice in a row.
        xw4.b();
    }
}
