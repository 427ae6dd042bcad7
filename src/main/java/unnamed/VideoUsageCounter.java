/*
 * Keeps a counter starting at 0 that reset sets back to 0, logging under tag CXCP when vf7.h
 * allows level 3; events are ignored.
 */
package unnamed;

import android.util.Log;

public final class VideoUsageCounter implements d26 {

    public final jt videoUsageCounter = sf7.b(0);

    @Override
    public final void b(j26 event) {
    }

    @Override
    public final void reset() {
        videoUsageCounter.a = 0;
        if (vf7.h(Log.DEBUG, "CXCP")) Log.d("CXCP", "reset: videoUsage = 0");
    }
}
