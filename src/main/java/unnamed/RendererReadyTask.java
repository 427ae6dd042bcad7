/*
 * run looks up the byte code of host.slots[slot], reads the state holder's current period and
 * dispatches a PlayerCommand carrying that period, slot, code and ready, with 1033. slot must be a
 * valid index into host.slots.
 */
package unnamed;

/**
 * Passes the code of one of the host's slots to the host's state holder.
 */
public final class RendererReadyTask implements Runnable {
    public final SlotHost host;
    public final int slot;
    public final boolean ready;

    public RendererReadyTask(SlotHost host, int slot, boolean ready) {
        this.host = host;
        this.slot = slot;
        this.ready = ready;
    }

    @Override
    public void run() {
        PlayerStateHolder player = host.stateHolder;
        byte code = host.slots[slot].info.code;
        PeriodInfo current = player.current();
        player.dispatch(current, 1033, new PlayerCommand(current, slot, code, ready));
    }
}
