/*
 * run looks up the byte code of host.slots[slot], reads the state holder's current period and
 * dispatches a PlayerCommand carrying that period, slot, code and loud, with 1033. slot must be a
 * valid index into host.slots.
 */
package unnamed;

/**
 * Passes the code of one of the host's slots to the host's state holder.
 */
public final class AdhanNotifyTask implements Runnable {
    public final SlotHost host;
    public final int slot;
    public final boolean loud;

    public AdhanNotifyTask(SlotHost host, int slot, boolean loud) {
        this.host = host;
        this.slot = slot;
        this.loud = loud;
    }

    @Override
    public void run() {
        SlotHost discovery = host;
        PlayerStateHolder player = discovery.stateHolder;
        byte prayer = discovery.slots[slot].info.code;
        PeriodInfo current = player.current();
        player.dispatch(current, 1033, new PlayerCommand(current, slot, prayer, loud));
    }
}
