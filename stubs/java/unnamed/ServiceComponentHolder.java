// Stands in for Hilt's ServiceComponentManager: a service's component, made once by the application component.
package unnamed;

import android.app.Service;

public final class ServiceComponentHolder implements GeneratedComponentManager {
    private final Service service;
    private Object component;

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            component = ((BuilderEntryPoint) EntryPointLookup.get(service.getApplication(), BuilderEntryPoint.class))
                    .serviceComponent(service);
        }
        return component;
    }

    /** ServiceComponentBuilderEntryPoint, implemented by the application component. */
    public interface BuilderEntryPoint {
        Object serviceComponent(Service service);
    }
}
