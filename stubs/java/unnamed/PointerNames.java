/* Stand-ins for Compose's pointer and drag-anchor names callers use. */
package unnamed;

import android.view.MotionEvent;

/** PointerEvent: the MotionEvent it came from. */
class PointerEventHolder {
    private final MotionEvent event;

    PointerEventHolder(MotionEvent event) { this.event = event; }

    public MotionEvent motionEvent() { return event; }
}

/** DraggableAnchors: f positionOf, b closestAnchor. */
interface m71 {
    float f(Object value);

    Object b(float position, boolean searchUpwards);
}
