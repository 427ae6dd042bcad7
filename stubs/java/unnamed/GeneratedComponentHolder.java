// Stands in for Hilt's ActivityComponentManager under the name RingActivity uses; see ActivityComponentManager.
package unnamed;

import android.app.Activity;

public final class GeneratedComponentHolder extends ActivityComponentManager {
    public SavedStateHolder savedStateHolder;

    public GeneratedComponentHolder(Activity activity) {
        super(activity);
    }

    public void init() {
        ensureInjected();
        savedStateHolder = (SavedStateHolder) lifecycleBinding;
    }
}
