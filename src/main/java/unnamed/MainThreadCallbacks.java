/*
 * Runs pending callbacks only on the main thread, caching that thread in MainThreadCache on first
 * use. The set's contents are not passed on: a non-empty set triggers one
 * CallbackRunner.runPending call after a null check of its first element.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadCallbacks {

    public final HashSet callbacks = new HashSet();

    public final void flushOnMainThread() {
        if (MainThreadCache.mainThread == null) {
            MainThreadCache.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThreadCache.mainThread) {
            IllegalStateReporter.reportStateError("Must be called on the Main thread.");
            return;
        }
        Iterator it = callbacks.iterator();
        if (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            CallbackRunner.runPending();
        }
    }
}
