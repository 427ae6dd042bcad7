/*
 * Walks every value of a BasicMultiMap, moving to the next map entry whenever the current
 * collection runs out. remove works on both iterators, drops an entry once its collection is empty
 * and keeps totalSize in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiMapValueIterator implements Iterator {
    public final BasicMultiMap multiMap;
    public final Iterator entryIterator;
    public Object currentKey;
    public Collection currentValues;
    public Iterator valueIterator;

    public MultiMapValueIterator(BasicMultiMap multiMap) {
        this.multiMap = multiMap;
        this.entryIterator = multiMap.backingMap.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        this.valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // Values remain if another entry exists or the current collection is not exhausted. This
        // assumes no stored collection is empty.
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entryIterator.next();
            this.currentKey = entry.getKey();
            this.currentValues = (Collection) entry.getValue();
            this.valueIterator = this.currentValues.iterator();
        }
        return this.valueIterator.next();
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentValues;
        Objects.requireNonNull(collection);
        // Dropping the emptied entry keeps the map free of empty collections, which hasNext relies
        // on.
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }
        // totalSize counts values across all keys, so it falls by one for each removed value.
        this.multiMap.totalSize--;
    }
}
