/*
 * Iterates over exactly one value: hasNext stays true until next has returned that value once.
 */
package unnamed;

public final class SingleValueIterator extends l06 {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        super((byte) 0);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        // A second call to next goes to ip1.g and returns null if that returns.
        if (!hasNext()) {
            ip1.g();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
