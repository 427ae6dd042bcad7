/*
 * A receiver for ActionStep values, with a call per dispatch, a call per event carrying an int and
 * a ze0, and a reset.
 */
package unnamed;

public interface EventSink {
    void onDispatch(ActionStep actionStep);

    void onEvent(int i, ActionStep actionStep, ze0 extra);

    void reset();
}
