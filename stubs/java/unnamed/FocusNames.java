/* Stand-ins for Compose's focus and key-input names (this host keeps no focus: searches find nothing). */
package unnamed;

import android.view.KeyEvent;

/** FocusDirection (boxed): a is the direction (1 next, 2 previous, 3..8 left/right/up/down/enter/exit). */
final class gx1 {
    public final byte a;

    gx1(int direction) { a = (byte) direction; }
}

/** FocusTargetNode. */
final class oy1 {
    public boolean focusable;
}

/** FocusOwner: nothing is focused here. */
final class xx1 {
    public oy1 getFocusedTarget() { return null; }

    public Boolean searchFocus(int direction, Bounds rect, Object onFound) { return Boolean.FALSE; }

    public boolean moveFocusOut(int direction) { return false; }
}

/** Merged lambda handed to searchFocus. */
final class FocusCallback implements y22 {
    FocusCallback(gx1 direction, byte kind) {}

    @Override public Object b(Object target) { return Boolean.FALSE; }
}

/** FocusDirection to android View focus direction. */
final class FocusKeys {
    public static final int[] directionTable = {0, 2, 1, 17, 66, 33, 130};

    public static Integer toViewDirection(int direction) {
        return direction > 0 && direction < directionTable.length ? directionTable[direction] : null;
    }
}

/** Key.equals on packed key codes. */
final class KeyMatcher {
    public static boolean matches(long a, long b) { return a == b; }
}

final class KeyCodes {
    public static boolean same(long a, long b) { return a == b; }
}

/** KeyEvent's Compose key (keyCode << 32) and type (1 up, 2 down). */
final class KeyEventExtensions {
    public static long getKey(KeyEvent e) { return ((long) e.getKeyCode()) << 32; }

    public static int getType(KeyEvent e) { return e.getAction() == KeyEvent.ACTION_DOWN ? 2 : e.getAction() == KeyEvent.ACTION_UP ? 1 : 0; }
}

interface KeyInputNode {
    boolean n(KeyEvent event);

    boolean F(KeyEvent event);
}

interface FocusStateValue {
}

interface FocusEventNode {
    void I0(FocusStateValue state);
}

/** LayoutCoordinates: O is positionInRoot / localToRoot. */
interface mr3 {
    long O(long offset);
}

interface BringIntoViewNode {
    Object Q(mr3 coordinates, BringRequester bounds, SuspendFunctionContinuation continuation);
}

interface InspectableNode {
    Object getInspectorName();
}

/** Field type on the merged focus node. */
final class gc6 {
}

/** Merged placement lambda of the focus node. */
final class PlacementBlock implements y22 {
    PlacementBlock(Object node, byte kind) {}

    @Override public Object b(Object scope) { return kotlin.Unit.INSTANCE; }
}
