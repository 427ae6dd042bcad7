/*
 * Immutable set holding exactly one non-null element. Membership, hashing, copying and iteration
 * all work directly on that single element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends hi2
{
    public final transient Object element;

    public SingletonImmutableSet(final Object element) {
        // getClass on a null element throws NullPointerException, so element is never null.
        element.getClass();
        this.element = element;
    }

    @Override
    public final di2 c() {
        return di2.t(this.element);
    }

    @Override
    public final boolean contains(final Object o) {
        return this.element.equals(o);
    }

    @Override
    public final int d(final int n, final Object[] array) {
        // Writes the element at n and returns the next free index; for example, n = 4 fills slot 4
        // and returns 5.
        array[n] = this.element;
        return n + 1;
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its elements' hashes, and with one element that sum is just
        // this value.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return m_2();
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final l06 m_2() {
        return new wo2(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("[");
        sb.append(this.element.toString());
        sb.append("]");
        return sb.toString();
    }
}
