/*
 * Exposes one HostActivity through the lifecycle, view-model store, back-dispatcher and
 * saved-state interfaces, forwarding each getter to the activity. lifecycleOwner and
 * viewModelStore are the same activity object. The Handler and ReaderHelper are created once, in
 * the constructor.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityHost extends ReaderUi implements LifecycleHost, ModelStoreHost, BackDispatcherHost, SavedStateHost, TabletAware {

    public final HostActivity activity;

    public final HostActivity lifecycleOwner;

    public final HostActivity viewModelStore;

    public final Handler handler;

    public final ReaderHelper helper;

    public ActivityHost(final HostActivity activity) {
        this.activity = activity;
        // The no-argument Handler binds to the calling thread's Looper, so this constructor needs
        // a thread that has one, such as the main thread.
        this.handler = new Handler();
        this.helper = new ReaderHelper();
        this.lifecycleOwner = activity;
        this.viewModelStore = activity;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        return this.activity.getSavedStateRegistry();
    }

    @Override
    public final BackDispatcher getOnBackPressedDispatcher() {
        return this.activity.onBackPressedDispatcher;
    }

    @Override
    public final ModelStore getViewModelStore() {
        return this.activity.getViewModelStore();
    }

    @Override
    public final LifecycleState getLifecycle() {
        return (LifecycleState) this.activity.lifecycleHolder.lifecycle;
    }

    @Override
    public final ModelFactory getDefaultViewModelProviderFactory() {
        return this.activity.defaultViewModelProviderFactory;
    }

    @Override
    public final View findViewAt(final int id) {
        return this.activity.findViewById(id);
    }

    @Override
    public final boolean isTablet() {
        // The result is true only when the activity has a window whose decor view already exists;
        // peekDecorView never creates one, so this returns false before the view is set up.
        final Window window = this.activity.getWindow();
        return (window != null && window.peekDecorView() != null);
    }

    @Override
    public final boolean hasView() {
        return isTablet();
    }
}
