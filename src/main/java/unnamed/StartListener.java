/*
 * Sends one Unit into its event channel every time onStart is called, whatever lifecycle owner is
 * passed.
 */
package unnamed;

import kotlin.Unit;

public final class StartListener implements StartCallback {

    public final EventChannel channel;

    public StartListener(EventChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void onStart(StartOwner lifecycleOwner) {
        this.channel.send(Unit.INSTANCE);
    }
}
