/*
 * Stand-in for the Function2 lambdas (one class by kind) that are ComposeUiNode's setters: kind 0 sets the
 * modifier, 1 the composition locals, 2 the measure policy, 3 the composite key hash of a node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class rt0 implements m32, NodeSetter {
    public final int kind;

    public rt0(int kind) { this.kind = kind; }

    @Override
    public Object m(Object node, Object value) {
        yt2 n = (yt2) node;
        switch (kind) {
            case 0: n.modifier = value == null ? ih3.X : (Modifier) value; break;
            case 1: n.locals = (LocalValues) value; break;
            case 2: n.policy = value; break;
            default: n.keyHash = ((Number) value).intValue(); break;
        }
        return Unit.INSTANCE;
    }
}
