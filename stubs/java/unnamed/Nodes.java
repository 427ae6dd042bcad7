/* Stand-ins for Compose's Modifier.Node family: node base classes and the node interfaces callers implement. */
package unnamed;

/** Modifier.Node. */
abstract class kh3 {
    public kh3 node = this;
    public boolean attached;
}

abstract class BaseNode extends kh3 {
}

/** LayoutModifierNode: e measures the wrapped measurable. */
interface qt2 {
    ga3 e(ja3 scope, ba3 measurable, long constraints);
}

/** LayoutModifierNode as FocusKeyEventNode names it (its result is a PageSurface, the MeasureResult). */
interface LayoutAwareNode {
    PageSurface e(ja3 scope, ba3 measurable, long constraints);
}

/** WrapContent direction. */
enum be1 {
    Vertical, Horizontal, Both
}
