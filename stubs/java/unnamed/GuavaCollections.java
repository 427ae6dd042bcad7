// Stand-ins for the few Guava collection types (ImmutableSet/ImmutableList, UnmodifiableIterator,
// the multimap base and its empty iterator, MathPreconditions) the app's copied library classes extend.
package unnamed;

import java.util.AbstractList;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

// ImmutableSet: c = asList, d = copyIntoArray, l = isPartialView, m_2 = iterator.
abstract class hi2 extends AbstractSet<Object> {
    abstract di2 c();

    abstract int d(int offset, Object[] array);

    abstract boolean l();

    abstract l06 m_2();
}

// ImmutableList over an array: t = of(element), Y = of().
abstract class di2 extends AbstractList<Object> {
    static final ai2 Y = new ai2(new Object[0]);

    static di2 t(Object element) {
        return new ai2(new Object[] {element});
    }
}

class ai2 extends di2 {
    final Object[] items;

    ai2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(items);
    }
}

final class pj4 {
    static final di2 c0 = di2.Y;
}

// UnmodifiableIterator.
abstract class l06 implements Iterator<Object> {
    l06(byte kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

// Guava's singleton iterator.
final class wo2 extends l06 {
    final SingleValueIterator iterator;

    wo2(Object element) {
        super((byte) 0);
        iterator = new SingleValueIterator(element);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}

// AbstractMapBasedMultimap's state: key -> collection of values, and the count of all values.
abstract class BasicMultiMap {
    Map<Object, Object> backingMap;
    int totalSize;
}

enum EmptyIterator implements Iterator<Object> {
    INSTANCE;

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new java.util.NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new IllegalStateException();
    }
}

final class MathChecks {
    static long requireNonNegative(long value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }

    static void requireRoundingUnnecessary(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
