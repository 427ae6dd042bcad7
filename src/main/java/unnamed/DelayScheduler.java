/*
 * Implementers supply only scheduleTask; schedule passes its arguments unchanged to u71.a.
 */
package unnamed;

public interface DelayScheduler {
    void scheduleTask(long timeMillis, nj0 continuation);

    default cf1 schedule(long timeMillis, Runnable task, l01 context) {
        return u71.a.schedule(timeMillis, task, context);
    }
}
