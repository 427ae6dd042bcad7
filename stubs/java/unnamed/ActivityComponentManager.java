// Stands in for Hilt's ActivityComponentManager: the component of a Hilt activity and its saved-state holder.
package unnamed;

import android.app.Activity;

/**
 * The app declares no activity-scoped bindings, so an activity's component is the application's component
 * (which implements the activities' injectors).
 */
public class ActivityComponentManager implements GeneratedComponentManager {
    public final Activity activity;
    public ComponentBinding lifecycleBinding;
    private Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            component = EntryPointLookup.get(activity.getApplication(), GeneratedComponent.class);
        }
        return component;
    }

    /** Binds the holder to the activity's extras once the framework onCreate has run. */
    public void ensureInjected() {
        if (lifecycleBinding == null) {
            lifecycleBinding = new StopHandle();
        }
        if (lifecycleBinding.host == null) {
            lifecycleBinding.host = activity;
            lifecycleBinding.extras = activity instanceof BaseActivity
                    ? ((BaseActivity) activity).getDefaultViewModelCreationExtras() : null;
        }
    }
}
