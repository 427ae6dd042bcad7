/*
 * Tracks a drag over anchored values held in hc. update stores the offset and velocity, picks
 * start and end values around the offset, and, once the drag has gone at least half their
 * distance, offers the value in the drag direction to state.b, adopting it if b returns true.
 */
package unnamed;

public final class RangeSliderState {
    public final hc state;
    public Object startValue;
    public float distance;
    public Object endValue;

    public RangeSliderState(hc state) {
        this.state = state;
        // distance stays NaN until an update runs past the first recorded offset.
        this.distance = Float.NaN;
    }

    /**
     * Moves the offset with zero velocity.
     */
    public static void nudge(RangeSliderState rangeSliderState, float newOffset) {
        rangeSliderState.update(newOffset, 0.0f);
    }

    public final void update(float newOffset, float velocity) {
        hc state = this.state;
        n14 currentValue = (n14) state.d;
        j14 offset = (j14) state.i;
        float previousOffset = offset.g();
        offset.i(newOffset);
        ((j14) state.j).i(velocity);
        // On the first call the previous offset is NaN, so only offset and velocity are recorded.
        if (Float.isNaN(previousOffset)) {
            return;
        }
        // An unchanged offset counts as forward.
        boolean forward = newOffset >= previousOffset;
        float currentPosition = state.f().f(currentValue.getValue());
        // When the offset sits exactly at current's position, the neighbour is looked up one unit
        // ahead in the drag direction. If none is found, both ends equal the current value and
        // distance becomes 0.
        if (offset.g() == currentPosition) {
            Object neighbour = state.f().b(offset.g() + (forward ? 1.0f : -1.0f), forward);
            if (neighbour == null) {
                neighbour = currentValue.getValue();
            }
            if (forward) {
                this.startValue = currentValue.getValue();
                this.endValue = neighbour;
            } else {
                this.startValue = neighbour;
                this.endValue = currentValue.getValue();
            }
        } else {
            // Between positions, the values found below and above the offset become start and end,
            // each falling back to the current value when null.
            Object below = state.f().b(offset.g(), false);
            if (below == null) {
                below = currentValue.getValue();
            }
            Object above = state.f().b(offset.g(), true);
            if (above == null) {
                above = currentValue.getValue();
            }
            this.startValue = below;
            this.endValue = above;
        }

        m71 anchors = state.f();
        Object start = this.startValue;
        start.getClass();
        float startPosition = anchors.f(start);
        m71 endAnchors = state.f();
        Object end = this.endValue;
        end.getClass();
        this.distance = Math.abs(startPosition - endAnchors.f(end));
        // past the halfway point, settle on the anchor in the drag direction
        if (Math.abs(offset.g() - state.f().f(currentValue.getValue())) >= this.distance / 2.0f) {
            // Example: if start and end map to 0 and 200, distance is 200; an offset of 110 from
            // current at 0 passes 100, so a forward drag offers endValue. With distance 0 the test
            // always passes and the offered value is current.
            Object value = forward ? this.endValue : this.startValue;
            if (value == null) {
                value = currentValue.getValue();
            }
            // The new value is adopted only when state.b returns true for it.
            if ((Boolean) ((y22) state.b).b(value)) {
                currentValue.setValue(value);
            }
        }
    }
}
