/*
 * Single-method callback that receives a ChangeEvent through onEvent.
 */
package unnamed;

public interface PxListener {
    void onEvent(ChangeEvent event);
}
