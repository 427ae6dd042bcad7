/*
 * Implementers supply only scheduleTask; schedule passes its arguments unchanged to u71.a.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface DelayScheduler {
    void scheduleTask(long timeMillis, nj0 continuation);

    default cf1 schedule(long timeMillis, Runnable task, CoroutineContext context) {
        return u71.a.schedule(timeMillis, task, context);
    }
}
