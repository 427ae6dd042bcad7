/*
 * Stores map contents as one Object array plus a count, sorting and compacting it lazily before
 * reads under a double-checked lock on the volatile isSorted flag. Growth, clear, size and the
 * slot-by-slot equals and hashCode use that storage directly. get and remove return null, and
 * containsKey returns false, whenever they return; on the way, keys go to ElementChecks.w,
 * CallbackRunner.b or an exception. Mutators check the immutable flag first, and once that flag is
 * set ensureSorted does nothing.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImmutableSortedArrayMap extends AbstractMap {

    public static final int MIN_SIZE = 0;
    public volatile hr entrySetCache;
    public boolean immutable;
    public Object[] entries;
    public int size;
    public volatile boolean isSorted;

    public ImmutableSortedArrayMap() {
        isSorted = true;
        immutable = false;
        entries = null;
        size = 0;
    }

    /**
     * Returns normally only when the map is empty. Otherwise it passes the element at (size - 1)
     * >>> 1 to ElementChecks.w and throws NullPointerException; for size 5 that is index 2.
     */
    public final void throwOnNullKey() {
        int lastIndex = size - 1;
        if (lastIndex >= 0) {
            ElementChecks.w(entries[lastIndex >>> 1]);
            throw new NullPointerException();
        }
    }

    public final void throwIfImmutable() {
        if (immutable) IllegalStateReporter.a();
    }

    /**
     * A missing or empty array becomes at least 16 slots. Otherwise the array grows by half its
     * length, raised to minCapacity when that is larger and capped at 2147483639. Example: length
     * 16 grows to 24 for minCapacity 20 and to 30 for minCapacity 30.
     */
    public final void ensureCapacity(int minCapacity) {
        Object[] current = entries;
        if (current == null || current.length == 0) {
            entries = new Object[Math.max(16, minCapacity)];
        } else if (minCapacity > current.length) {
            if (!isSorted) {
                ensureSorted();
                if (minCapacity <= entries.length) return;
            }
            Object[] old = entries;
            int length = old.length;
            int newCapacity = length + (length >> 1);
            // Comparing by subtraction keeps the test right when length + length / 2 overflows to
            // a negative value.
            if (newCapacity - minCapacity < 0) newCapacity = minCapacity;
            if (newCapacity - 2147483639 > 0) newCapacity = 2147483639;
            entries = Arrays.copyOf(old, newCapacity);
        }
    }

    @Override
    public final void clear() {
        throwIfImmutable();
        // The next ensureCapacity call allocates a fresh array of at least 16 slots.
        if (size != 0) {
            entries = null;
            size = 0;
            isSorted = true;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        // Null keys sort first and then throw through throwOnNullKey unless the map is empty;
        // other keys only reach CallbackRunner.b.
        if (key == null) {
            ensureSorted();
            throwOnNullKey();
        } else {
            CallbackRunner.b();
        }
        return false;
    }

    // Sorts pending entries once, compacts the array and clears the unused tail.
    public final void ensureSorted() {
        // The unlocked check skips locking for immutable or already sorted maps. The recheck
        // inside the lock keeps two threads from sorting the same array.
        if (!immutable && !isSorted) {
            synchronized (this) {
                if (!isSorted) {
                    int count = size;
                    // Returns without setting isSorted, so later calls take the lock again.
                    if (count <= 1) return;
                    // Sorts by natural ordering, so the elements must be mutually Comparable or
                    // the sort throws ClassCastException.
                    Arrays.sort(entries, 0, count);
                    int read = 0;
                    int write = 0;
                    int currentSize;
                    while (true) {
                        currentSize = size;
                        if (read >= currentSize) {
                            break;
                        }
                        Object[] array = entries;
                        ElementChecks.w(array[read]);
                        if (write > 0) {
                            ElementChecks.w(array[write - 1]);
                            throw new NullPointerException();
                        }
                        array[write] = null;
                        write++;
                        read++;
                    }
                    // A shorter result shrinks size and nulls every slot from write to the end of
                    // the array, so dropped elements are not kept reachable.
                    if (write < currentSize) {
                        size = write;
                        Object[] array = entries;
                        Arrays.fill(array, write, array.length, null);
                    }
                    isSorted = true;
                }
            }
        }
    }

    public final r55 firstEntry() {
        ensureSorted();
        // An empty map throws with index 0 before slot 0 is read.
        if (size <= 0) throw new ArrayIndexOutOfBoundsException(0);
        ElementChecks.w(entries[0]);
        return null;
    }

    @Override
    public final Set entrySet() {
        ensureSorted();
        if (entrySetCache == null) entrySetCache = new hr(this, (byte) 3);
        return entrySetCache;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImmutableSortedArrayMap)) return super.equals(o);
        ImmutableSortedArrayMap immutableSortedArrayMap = (ImmutableSortedArrayMap) o;
        // Both maps are sorted before their counts and arrays are read, so equal contents line up
        // slot by slot. With size 3 each, slots 0 to 2 are compared and the loop stops at the
        // first mismatch.
        ensureSorted();
        int count = size;
        immutableSortedArrayMap.ensureSorted();
        if (count != immutableSortedArrayMap.size) return false;
        Object[] ownEntries = entries;
        Object[] otherEntries = immutableSortedArrayMap.entries;
        for (int index = 0; index < count; index++) {
            if (!ownEntries[index].equals(otherEntries[index])) return false;
        }
        return true;
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            ensureSorted();
            throwOnNullKey();
        } else {
            CallbackRunner.b();
        }
        return null;
    }

    @Override
    public final int hashCode() {
        ensureSorted();
        int count = size;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            // The sum does not depend on slot order and wraps on overflow.
            hash += entries[index].hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        // Reads the raw count without sorting, unlike size().
        return size == 0;
    }

    @Override
    public final Object put(Object key, Object value) {
        // A null key throws NullPointerException, or the throwIfImmutable error first when the map
        // is immutable. A non-null key always throws ClassCastException.
        if (key == null) {
            throwIfImmutable();
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }

    @Override
    public final void putAll(Map map) {
        throwIfImmutable();
        if (!(map instanceof ImmutableSortedArrayMap)) {
            // Capacity is reserved for both sizes, then only the first entry is examined: a null
            // key throws as in put, and any other key reaches CallbackRunner.b.
            ensureCapacity(map.size() + size);
            Iterator it = map.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                if (key == null) {
                    entry.getValue();
                    throwIfImmutable();
                    throw new NullPointerException();
                }
                CallbackRunner.b();
            }
            return;
        }
        ImmutableSortedArrayMap immutableSortedArrayMap = (ImmutableSortedArrayMap) map;
        ensureCapacity(size + immutableSortedArrayMap.size);
        int start = size;
        // For a non-empty argument of this type the test holds, so the method throws i01.h of the
        // argument's first slot; an empty argument adds nothing.
        if (start < immutableSortedArrayMap.size + start) throw i01.h(immutableSortedArrayMap.entries[0]);
    }

    @Override
    public final Object remove(Object key) {
        // The immutability check runs before sorting.
        throwIfImmutable();
        ensureSorted();
        if (key == null) {
            throwOnNullKey();
        } else {
            CallbackRunner.b();
        }
        return null;
    }

    @Override
    public final int size() {
        ensureSorted();
        return size;
    }
}
