/*
 * Hands a surface to consumer wrapped in an ox whose code is chosen by eventType: 0 gives 2, 1
 * gives 3, and any other value gives 4.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEventRunnable implements Runnable {
    public final byte eventType;

    public final xx0 consumer;
    public final Surface surface;

    public SurfaceEventRunnable(xx0 consumer, Surface surface, byte eventType) {
        this.eventType = eventType;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (eventType) {
            case 0: consumer.accept(new ox(2, surface)); break;
            case 1: consumer.accept(new ox(3, surface)); break;
            // Every eventType other than 0 or 1, negative bytes included, falls through to code 4.
            default: consumer.accept(new ox(4, surface));
        }
    }
}
