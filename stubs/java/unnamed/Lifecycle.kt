// Stands in for androidx.lifecycle: Lifecycle with its events and registry, the owner and observer interfaces, ViewModel and its store and scope.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Lifecycle.Event; target is the state an observer is in after the event (-1 destroyed .. 3 resumed). */
enum class LifecycleEvent(@JvmField val target: Int) : LifecycleEventType {
    ON_CREATE(1), ON_START(2), ON_RESUME(3), ON_PAUSE(2), ON_STOP(1), ON_DESTROY(-1), ON_ANY(0)
}

/** LifecycleEventObserver. */
fun interface LifecycleWatcher {
    fun onStateChanged(owner: LifecycleHost, event: LifecycleEvent)
}

/** DefaultLifecycleObserver, of which callers use only onStart. */
interface StartCallback {
    fun onStart(owner: StartOwner)
}

interface LifecycleHost {
    fun getLifecycle(): LifecycleState
}

interface StartOwner : LifecycleHost
interface qz2 : LifecycleHost

/** The lifecycle owner Compose collects flows under; the context is the one its flows are collected in. */
interface ContextOwner : LifecycleHost {
    fun coroutineContext(): CoroutineContext = EmptyCoroutineContext
}

abstract class LifecycleState {
    /** -1 destroyed, 0 initialized, 1 created, 2 started, 3 resumed. */
    abstract fun getCurrentState(): Int
    abstract fun addObserver(observer: Any)
    abstract fun removeObserver(observer: Any)
}

class ScopeRef {
    @JvmField val value = AtomicReference<Any?>()
}

/** The lifecycle that keeps the activity's lifecycleScope. */
abstract class ScopeHolder : LifecycleState() {
    @JvmField val scopeRef = ScopeRef()
}

/** LifecycleRegistry: moves each observer step by step to the owner's state, sending the events in between. */
class LifecycleStateRegistry(private val owner: LifecycleHost) : ScopeHolder() {
    private var state = 0
    private val observers = LinkedHashMap<Any, Int>()

    override fun getCurrentState() = state

    override fun addObserver(observer: Any) {
        if (state < 0) return
        observers.putIfAbsent(observer, 0)
        sync()
    }

    override fun removeObserver(observer: Any) {
        observers.remove(observer)
    }

    fun handleEvent(event: LifecycleEventType) {
        state = (event as LifecycleEvent).target
        sync()
    }

    private fun sync() {
        for (observer in observers.keys.toList()) {
            var s = observers[observer] ?: continue
            while (s != state && observers.containsKey(observer)) {
                val event = if (s < state) when (s) {
                    0 -> LifecycleEvent.ON_CREATE
                    1 -> LifecycleEvent.ON_START
                    else -> LifecycleEvent.ON_RESUME
                } else when (s) {
                    3 -> LifecycleEvent.ON_PAUSE
                    2 -> LifecycleEvent.ON_STOP
                    else -> LifecycleEvent.ON_DESTROY
                }
                s = event.target
                observers[observer] = s
                when (observer) {
                    is LifecycleWatcher -> observer.onStateChanged(owner, event)
                    is StartCallback -> if (event == LifecycleEvent.ON_START) observer.onStart(owner as StartOwner)
                }
            }
        }
    }
}

/** ProcessLifecycleOwner: the app-wide lifecycle fed by counts of started and resumed activities. */
class AppLifecycleTracker : StartOwner {
    @JvmField val registry = LifecycleStateRegistry(this)
    @JvmField var resumedCount = 0
    @JvmField var startedCount = 0
    @JvmField var pauseSent = true
    @JvmField var stopSent = true

    override fun getLifecycle(): LifecycleState = registry
}

/** ViewModel; stop() is onCleared. */
abstract class StoppableTask {
    @JvmField internal var scope: CoroutineScope? = null
    private var cleared = false

    open fun stop() {}

    fun clear() {
        if (cleared) return
        cleared = true
        synchronized(this) { scope }?.cancel()
        stop()
    }
}

/** ViewModelKt.viewModelScope: one scope per view model on the main thread, cancelled when it is cleared. */
object ViewModelScopes {
    @JvmStatic
    fun of(model: StoppableTask): CoroutineScope = synchronized(model) {
        model.scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { model.scope = it }
    }
}

object r76 {
    @JvmStatic
    fun a(model: StoppableTask): CoroutineScope = ViewModelScopes.of(model)
}

/** ViewModelStore. */
class ModelStore {
    private val models = LinkedHashMap<String, StoppableTask>()

    /** ViewModelProvider.get: the stored model of this class, else one the factory makes. */
    @Synchronized
    fun get(modelClass: Class<*>, factory: t76, extras: g11): StoppableTask =
        models.getOrPut("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.name) {
            factory.create(modelClass, extras) as StoppableTask
        }

    @Synchronized
    fun clear() {
        models.values.forEach { it.clear() }
        models.clear()
    }
}

/** ViewModelStoreOwner. */
interface x76 {
    fun getViewModelStore(): ModelStore
}

interface StoreOwner : x76

/** ViewModelStoreOwner with HasDefaultViewModelProviderFactory. */
interface ModelStoreHost : x76 {
    fun getDefaultViewModelProviderFactory(): ModelFactory
}

/** ViewModelProvider.Factory. */
interface t76 {
    fun create(modelClass: Class<*>, extras: g11): Any
}

interface ModelFactory : t76
interface ViewModelFactory : ModelFactory
interface ViewModelSupport : ModelFactory
interface FactoryHolder : t76

/** CreationExtras.Key. */
interface f11

/** CreationExtras. */
abstract class g11 {
    @JvmField val map = LinkedHashMap<Any, Any?>()

    operator fun get(key: Any): Any? = map[key]
}

/** MutableCreationExtras. */
class Extras : g11() {
    operator fun set(key: Any, value: Any?) {
        map[key] = value
    }
}

/** Keys of the extras an activity hands to view-model factories. */
object CreationKeys {
    @JvmField val APPLICATION: f11 = object : f11 {}
    @JvmField val OWNER: f11 = object : f11 {}
}

/** The class a CreationExtras.Key names in its text (SavedStateRegistryOwner). */
class CreationExtrasTarget

/** LifecycleCoroutineScopeImpl: the activity's lifecycleScope, cancelled when its lifecycle is destroyed. */
class ActivityScope(@JvmField val lifecycle: ScopeHolder, private val context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context
}

/** The block the lifecycleScope launches once made (kind 8, register): cancel with the lifecycle, or at once if it is gone. */
class ScopeAction(@JvmField val scope: ActivityScope, completion: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val lifecycle = scope.lifecycle
        if (lifecycle.getCurrentState() >= 0) {
            lifecycle.addObserver(object : LifecycleWatcher {
                override fun onStateChanged(owner: LifecycleHost, event: LifecycleEvent) {
                    if (lifecycle.getCurrentState() < 0) {
                        lifecycle.removeObserver(this)
                        scope.coroutineContext.cancel()
                    }
                }
            })
        } else {
            scope.coroutineContext.cancel()
        }
        return Unit
    }
}
