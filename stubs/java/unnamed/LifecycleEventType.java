// Stands in for androidx.lifecycle Lifecycle.Event under the name ProcessLifecycleOwner's code uses; the constants are LifecycleEvent's.
package unnamed;

public interface LifecycleEventType {
    LifecycleEventType ON_PAUSE = LifecycleEvent.ON_PAUSE;
    LifecycleEventType ON_STOP = LifecycleEvent.ON_STOP;
}
