/*
 * Provides two suspend helpers. mutate lets a new mutation replace the current one with a
 * compare-and-set loop. It cancels the replaced mutation's job and runs its block under a lock, so
 * blocks never overlap. collect registers a content observer and, for each signal on the channel,
 * emits the global animator duration scale. It unregisters the observer once collection ends.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

private class AnimatorScaleObserverCoroutine {

    suspend fun <R> jm3.mutate(block: suspend () -> R): R =
        coroutineScope {
            val newMutation = em3(coroutineContext[Job]!!)
            while (true) {
                val currentMutation = a.get()
                // Every mutation runs at the default priority, so a running one never takes precedence.
                if (currentMutation != null && bm3.Default < bm3.Default) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                // If another caller swapped the slot since the read, the loop retries with the
                // fresh value.
                if (a.compareAndSet(currentMutation, newMutation)) {
                    // The previous job is cancelled only after the swap succeeds, so it stops even
                    // while it is still waiting for the lock.
                    currentMutation?.a?.cancel(up1("Mutation interrupted"))
                    break
                }
            }
            b.withLock {
                try {
                    block()
                } finally {
                    // The slot is cleared only if it still holds this mutation, so a newer one
                    // that replaced it stays registered.
                    a.compareAndSet(newMutation, null)
                }
            }
        }

    /** Emits the current animator duration scale each time the observer signals a change. */
    suspend fun FlowCollector<Float>.collect(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        channel: Channel<Unit>,
        context: Context,
    ) {
        // With notifyForDescendants false, only changes to this exact uri are observed.
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in channel) {
                // When the setting is absent, 1.0f is used.
                val value =
                    Settings.Global.getFloat(
                        context.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE,
                        1.0f,
                    )
                emit(value)
            }
        } finally {
            // This runs when the channel closes or the collector is cancelled, so the observer
            // never outlives collection.
            resolver.unregisterContentObserver(observer)
        }
    }
}
