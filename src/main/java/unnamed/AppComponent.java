/*
 * The application's generated Hilt component, made once by ComponentFactory for PrisaniaApp. It
 * is the graph of AppGraph under every entry point the app casts it to: the receivers' and
 * activities' injectors (the activities have no activity-scoped bindings, so this component serves
 * them too), the service component builder, and the view-model providers of Hilt's factory.
 */
package unnamed;

import android.app.Application;
import android.app.Service;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class AppComponent extends AppGraph implements GeneratedComponent, AppEntryPoint, BootEntryPoint,
        ReminderEntryPoint, MainActivityInjector, RingActivityInjector, ServiceComponentHolder.BuilderEntryPoint,
        ViewModelFactories.ViewModelMap {

    /** View models made with injected dependencies, by class; filled as the screens' view models exist. */
    public final Map<Class<?>, Provider<?>> viewModels = new LinkedHashMap<>();

    public AppComponent(Application application) {
        super(application);
    }

    @Override
    public final Object serviceComponent(Service service) {
        return new AudioHelper(this);
    }

    @Override
    public final Map<Class<?>, Provider<?>> viewModelProviders() {
        return viewModels;
    }
}
