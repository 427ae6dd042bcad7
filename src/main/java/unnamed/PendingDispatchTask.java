/*
 * Stores the arguments for one dispatch call so that it can run later as a Runnable. run() unpacks
 * the pair, taking first as an Integer and second as an Item, and hands them with the callback,
 * config and flags to the owner's playerState.
 */
package unnamed;

import android.util.Pair;

public final class PendingDispatchTask implements Runnable {
    public final Callback callback;
    public final Settings config;
    public final Pair entry;
    public final int flags;
    public final Dispatcher owner;

    public PendingDispatchTask(Dispatcher dispatcher, Pair pair, Callback callback, Settings settings, int flags) {
        this.owner = dispatcher;
        this.entry = pair;
        this.callback = callback;
        this.config = settings;
        this.flags = flags;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If the pair holds other types, the casts throw ClassCastException when the task runs.
        this.owner.holder.playerState.dispatch((Integer) this.entry.first, (Item) this.entry.second, this.callback, this.config, this.flags);
    }
}
