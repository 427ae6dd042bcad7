// Stands in for a media3 class shared by kind: the renderer-ready event the analytics collector sends
// (kind 0), the Cue-to-Bundle converter (kind 1), and Kotlin's throw for a `when` with no branch.
package unnamed;

import android.os.Bundle;
import kotlin.NoWhenBranchMatchedException;

public final class PlayerCommand {
    public final byte kind;
    public final PeriodInfo time;
    public final int slot;
    public final byte trackType;
    public final boolean ready;

    public PlayerCommand(PeriodInfo time, int slot, byte trackType, boolean ready) {
        this.kind = 0; this.time = time; this.slot = slot; this.trackType = trackType; this.ready = ready;
    }

    public PlayerCommand(byte kind) {
        this.kind = kind; this.time = null; this.slot = 0; this.trackType = 0; this.ready = false;
    }

    /** Kind 1: a cue's text as the Bundle media3 writes it under key "0". */
    public final Object apply(Object cue) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("0", cue instanceof CharSequence ? (CharSequence) cue : String.valueOf(cue));
        return bundle;
    }

    public static void unreachable() { throw new NoWhenBranchMatchedException(); }

    public static void a() { throw new NoWhenBranchMatchedException(); }
}
