// Stands in for androidx.activity.ComponentActivity on android.app.Activity: lifecycle, view-model store, saved state, back dispatcher, context listeners and activity results.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.prisania.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * Context listeners run at the start of onCreate, before the framework onCreate, as Hilt's injection needs.
 * The content itself is installed by ContentSetter.setContent (the Compose stand-in) through setContentView,
 * which first tags the window's views with this activity as their lifecycle owner (view_tree_lifecycle_owner).
 */
public abstract class BaseActivity extends Activity
        implements StartOwner, qz2, ContextOwner, ModelStoreHost, StoreOwner, BackDispatcherHost, SavedStateHost {

    public final LifecycleStateRegistry sharedHolder = new LifecycleStateRegistry(this);
    public final SavedStateController savedState = new SavedStateController();
    public final BackDispatcher onBackPressedDispatcher = new BackDispatcher(this::finish);
    /** The default factory (SavedStateViewModelFactory), made on first use; viewModelFactory is the same lazy. */
    public final Lazy defaultFactory = LazyKt.lazy(() -> new DefaultFactory());
    public final Lazy viewModelFactory = defaultFactory;

    private final List<ActionHost> contextListeners = new ArrayList<>();
    private final ModelStore viewModelStore = new ModelStore();
    private final Map<Integer, Object[]> results = new HashMap<>();
    private int nextRequest = 0x10000;

    /** addOnContextAvailableListener. */
    public final void registerAction(ActionHost listener) {
        // Only stored: a listener added after onCreate never runs, whereas ComponentActivity calls
        // it at once when the context is already available.
        contextListeners.add(listener);
    }

    public final void addListener(ActionHost listener) {
        registerAction(listener);
    }

    /** The Hilt component of the activity subclass, which is a GeneratedComponentManager. */
    public final Object component() {
        return ((GeneratedComponentManager) this).generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedState.registry.restore(savedInstanceState == null ? null
                : savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key"));
        for (ActionHost listener : new ArrayList<>(contextListeners)) {
            listener.run(this);
        }
        super.onCreate(savedInstanceState);
        sharedHolder.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sharedHolder.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sharedHolder.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        sharedHolder.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        sharedHolder.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        sharedHolder.handleEvent(LifecycleEvent.ON_DESTROY);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void setContentView(View view) {
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.setContentView(view, params);
    }

    /** Makes this activity the lifecycle owner ViewUtils.findLifecycleOwner finds from any view of the window. */
    public final void initViewTreeOwners() {
        // Only the lifecycle owner is set here; ComponentActivity also tags the view-model store,
        // saved-state registry and back-dispatcher owners.
        getWindow().getDecorView().setTag(R.id.view_tree_lifecycle_owner, this);
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public LifecycleState getLifecycle() {
        return sharedHolder;
    }

    @Override
    public ModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ModelFactory getDefaultViewModelProviderFactory() {
        return (ModelFactory) defaultFactory.getValue();
    }

    /** The extras handed to view-model factories: the application and this owner. */
    public final Extras getDefaultViewModelCreationExtras() {
        // Unlike ComponentActivity, no default arguments are taken from the intent's extras.
        Extras extras = new Extras();
        extras.set(CreationKeys.APPLICATION, getApplication());
        extras.set(CreationKeys.OWNER, this);
        return extras;
    }

    @Override
    public BackDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public SavedStateStore getSavedStateRegistry() {
        return savedState.registry;
    }

    /** ActivityResultRegistry: starts the contract's intent and hands its parsed result to the callback. */
    public final void launchForResult(ResultContracts contract, Object input, Function1 callback) {
        Intent intent = contract.createIntent(this, input);
        String[] permissions = intent.getStringArrayExtra(ResultContracts.EXTRA_PERMISSIONS);
        if (permissions != null && checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        int request = nextRequest++;
        // Pending requests live only in this map, so a result delivered after the activity is
        // recreated goes to super, whereas ComponentActivity's registry keeps its request codes in
        // saved state.
        results.put(request, new Object[]{contract, callback});
        if (permissions != null) {
            requestPermissions(permissions, request);
        } else {
            startActivityForResult(intent, request);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ResultContracts.EXTRA_RESULTS, grantResults);
        onActivityResult(requestCode, RESULT_OK, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] pending = results.remove(requestCode);
        if (pending == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        ((Function1) pending[1]).invoke(((ResultContracts) pending[0]).parseResult(resultCode, data));
    }

    /** SavedStateRegistryController. */
    public static final class SavedStateController {
        public final StateRegistry registry = new StateRegistry();
    }

    /** Makes view models through their (Application) or no-argument constructor. */
    final class DefaultFactory implements ViewModelFactory, ViewModelSupport, FactoryHolder {
        @Override
        public Object create(Class<?> modelClass, g11 extras) {
            try {
                try {
                    return modelClass.getConstructor(android.app.Application.class).newInstance(getApplication());
                } catch (NoSuchMethodException e) {
                    return modelClass.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
