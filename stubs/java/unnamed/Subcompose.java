/* Stand-ins for the types of Compose's SubcomposeLayoutState. */
package unnamed;

import kotlin.Unit;

/** LayoutNodeSubcompositionsState. */
class SubcomposeState {
}

/** SubcomposeSlotReusePolicy. */
interface ParentLayout {
}

/** The state's setters (root, composition context, measure policy), a merged Function2 by kind. */
final class Slot implements m32 {
    final SubcomposeStateHolder holder;
    final byte kind;

    Slot(SubcomposeStateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override public Object m(Object node, Object value) {
        if (kind == 2 && node instanceof yt2) ((yt2) node).policy = value;
        return Unit.INSTANCE;
    }
}
