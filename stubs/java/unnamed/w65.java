/* Stand-in for Compose's SnapshotStateList: a list whose changes recompose like a state write. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * After each overridden mutator, calls ComposeRuntimeKt.stateWritten and o42.invalidateAll;
 * removeAll, retainAll, removeIf and iterator removal skip this, unlike Compose's
 * SnapshotStateList.
 */
public final class w65 extends ArrayList<Object> {
    private void changed() {
        ComposeRuntimeKt.stateWritten();
        o42.invalidateAll();
    }

    @Override public boolean add(Object o) { super.add(o); changed(); return true; }

    @Override public void add(int i, Object o) { super.add(i, o); changed(); }

    @Override public boolean addAll(Collection<?> c) { boolean r = super.addAll(c); changed(); return r; }

    @Override public Object set(int i, Object o) { Object r = super.set(i, o); changed(); return r; }

    @Override public Object remove(int i) { Object r = super.remove(i); changed(); return r; }

    @Override public boolean remove(Object o) { boolean r = super.remove(o); changed(); return r; }

    @Override public void clear() { super.clear(); changed(); }
}
