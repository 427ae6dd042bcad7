// Stands in for androidx.savedstate and androidx.activity's back dispatching: saved-state registry and owners, OnBackPressedDispatcher and its callbacks.
package unnamed

import android.os.Bundle

/** SavedStateRegistry: hands each key its part of the restored state once. */
open class SavedStateStore {
    private var restored: Bundle? = null

    fun restore(state: Bundle?) {
        restored = state
    }

    /** consumeRestoredStateForKey. */
    fun consume(key: String): Bundle? {
        val state = restored?.getBundle(key)
        restored?.remove(key)
        return state
    }
}

class StateRegistry : SavedStateStore()

/** SavedStateRegistryOwner. */
interface bs4 {
    fun getSavedStateRegistry(): SavedStateStore
}

interface SavedStateHost : bs4

/** OnBackPressedCallback; an enabled callback takes the back press, and the base one does nothing with it. */
open class BackCallback(@JvmField var isEnabled: Boolean) {
    open fun handleOnBackPressed() {}
}

/** OnBackPressedDispatcher: the last enabled callback whose owner is at least started gets the press; without one the fallback runs. */
class BackDispatcher(private val fallback: Runnable) {
    private val callbacks = ArrayList<Pair<LifecycleHost, BackCallback>>()

    fun addCallback(owner: LifecycleHost, callback: BackCallback) {
        val lifecycle = owner.getLifecycle()
        if (lifecycle.getCurrentState() < 0) return
        val entry = owner to callback
        callbacks += entry
        lifecycle.addObserver(LifecycleWatcher { _, event -> if (event == LifecycleEvent.ON_DESTROY) callbacks.remove(entry) })
    }

    fun remove(callback: BackCallback) {
        callbacks.removeAll { it.second === callback }
    }

    fun onBackPressed() {
        val target = callbacks.lastOrNull { it.second.isEnabled && it.first.getLifecycle().getCurrentState() >= 2 }
        if (target != null) target.second.handleOnBackPressed() else fallback.run()
    }
}

interface BackDispatcherHost {
    fun getOnBackPressedDispatcher(): BackDispatcher
}
