// Stands in for Hilt's DefaultViewModelFactories: view models the app component provides, others from the activity's default factory.
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelFactory create(Activity activity, ViewModelFactory delegate) {
        return new HiltFactory(activity, delegate);
    }

    public static ViewModelSupport getActivityFactory(Activity activity, ViewModelSupport delegate) {
        return new HiltFactory(activity, delegate);
    }

    /** The @HiltViewModel providers, by view-model class; implemented by the application component. */
    public interface ViewModelMap {
        Map<Class<?>, Provider<?>> viewModelProviders();
    }

    /** HiltViewModelFactory. */
    static final class HiltFactory implements ViewModelFactory, ViewModelSupport, FactoryHolder {
        private final Activity activity;
        private final t76 delegate;

        HiltFactory(Activity activity, t76 delegate) {
            this.activity = activity;
            this.delegate = delegate;
        }

        @Override
        public Object create(Class<?> modelClass, g11 extras) {
            Object component = EntryPointLookup.get(activity.getApplication());
            Provider<?> provider = component instanceof ViewModelMap
                    ? ((ViewModelMap) component).viewModelProviders().get(modelClass) : null;
            // When the application component has a provider, it is called directly and the extras
            // are ignored, unlike Hilt, which builds a ViewModelComponent with a SavedStateHandle
            // made from them.
            return provider != null ? provider.get() : delegate.create(modelClass, extras);
        }
    }
}
