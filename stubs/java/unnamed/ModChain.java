/* A modifier of several elements, in order (what Modifier.then builds). */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

public final class ModChain implements UiModifier {
    private final List<Object> items;

    private ModChain(List<Object> items) { this.items = items; }

    public static ModChain join(Modifier a, Modifier b) {
        ArrayList<Object> l = new ArrayList<>(a == null ? List.of() : a.elements());
        if (b != null) l.addAll(b.elements());
        return new ModChain(l);
    }

    /** The modifier a with element e after it. */
    public static ModChain plus(Object a, Object e) {
        ArrayList<Object> l = new ArrayList<>(a == null ? List.of() : ((Modifier) a).elements());
        l.add(e);
        return new ModChain(l);
    }

    @Override public List<Object> elements() { return items; }

    @Override public Modifier then(Modifier other) { return join(this, other); }
}
