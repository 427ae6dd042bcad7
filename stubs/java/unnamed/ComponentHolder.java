// Stands in for Hilt's ApplicationComponentManager (the component made once from its supplier) and, merged into the same class, the activity-retained component with its lifecycle callbacks.
package unnamed;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ComponentHolder implements GeneratedComponentManager, StopComponent {
    private final Function0 supplier;
    private volatile Object component;
    /** The retained lifecycle's callbacks (MainThreadCallbacks), set where the retained component is made. */
    public Provider callbacksProvider;

    public ComponentHolder(Function0 supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.invoke();
                }
            }
        }
        return component;
    }

    @Override
    public Object generatedComponent() {
        return get();
    }
}
