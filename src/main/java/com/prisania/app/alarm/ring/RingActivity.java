/*
 * Full-screen alarm screen: it shows over the lock screen, turns the screen on and keeps it on,
 * and installs Compose content and a back handler. It then starts its work in a coroutine scope
 * shared through sharedHolder. If the activity stops while an alarm is still recorded in
 * AlarmState, and it was neither dismissed nor just changing configuration, it asks RingService to
 * restore full volume and bring the ringing UI back. initActivity makes sure the lazily created
 * component holder exists before the rest of onCreate runs.
 */
package com.prisania.app.alarm.ring;

import android.os.Bundle;
import android.view.WindowManager;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityAction;
import unnamed.BaseActivity;
import unnamed.ActivityScope;
import unnamed.AlarmState;
import unnamed.BackCallback;
import unnamed.ComposableLambda;
import unnamed.ContentSetter;
import unnamed.ContextFactory;
import unnamed.CoroutineScopes;
import unnamed.EdgeToEdge;
import unnamed.GeneratedComponentHolder;
import unnamed.GeneratedComponentManager;
import unnamed.JobFactory;
import unnamed.MergedContext;
import unnamed.ParentJob;
import unnamed.RingActivityCompanion;
import unnamed.RingActivityCompose;
import unnamed.RingActivityLaunch;
import unnamed.RingServiceCompanion;
import unnamed.SavedStateHolder;
import unnamed.ScopeAction;
import unnamed.ScopeHolder;
import unnamed.ScopeRef;
import unnamed.ViewModelFactories;
import unnamed.ViewModelSupport;

public final class RingActivity extends BaseActivity implements GeneratedComponentManager {
    public static final RingActivityCompanion Companion = new RingActivityCompanion();
    /**
     * Created lazily by getComponentManager under componentLock. The field is volatile so that a
     * holder published by one thread is seen fully built by other threads.
     */
    public volatile GeneratedComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean dismissed;

    public RingActivity() {
        addListener(new ActivityAction(this, (byte) 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelSupport getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, (ViewModelSupport) viewModelFactory.getValue());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs super.onCreate and initialises the component holder before any window or content
        // setup.
        initActivity(bundle);
        setShowWhenLocked(true);
        setTurnScreenOn(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EdgeToEdge.enable(this);
        // The callback is registered as enabled, so back presses go to it instead of the
        // dispatcher's default handling.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(true));
        RingActivityCompose content = new RingActivityCompose(this, (byte) 0);
        ContentSetter.setContent(this, new ComposableLambda(335395098, true, content));
        ScopeHolder holder = this.sharedHolder;
        holder.getClass();
        ScopeRef store = holder.scopeRef;
        ActivityScope scope;
        // Reuse the shared scope, or create and publish one if none exists yet.
        label: while (true) {
            scope = (ActivityScope) store.value.get();
            if (scope != null) {
                break;
            }
            // No scope is stored yet, so one is built on a SupervisorJob with the immediate main
            // dispatcher, so that one failing child does not cancel the others.
            ParentJob job = JobFactory.supervisorJob();
            MergedContext context = ContextFactory.plus(job, Dispatchers.getMain().getImmediate());
            scope = new ActivityScope(holder, context);
            AtomicReference reference = store.value;
            do {
                // compareAndSet publishes the new scope only if the slot is still empty; the
                // winner launches its ScopeAction once and leaves both loops. If another thread
                // stored a scope first, the inner loop sees a non-null value and the outer loop
                // re-reads and uses that scope, dropping the one just built.
                if (reference.compareAndSet(null, scope)) {
                    CoroutineScopes.launch(scope, Dispatchers.getMain().getImmediate(), null, new ScopeAction(scope, null, (byte) 8), 2);
                    break label;
                }
            } while (reference.get() == null);
        }
        // Runs whether this call created the scope or reused one, so every onCreate, including
        // after recreation, launches RingActivityLaunch in the shared scope.
        CoroutineScopes.launch(scope, null, null, new RingActivityLaunch(this, null, (byte) 1), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHolder savedState = getComponentManager().savedStateHolder;
        if (savedState != null) {
            // Drops the saved-state extras held by the component holder once the activity is
            // destroyed.
            savedState.extras = null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // isChangingConfigurations rules out rotation and similar restarts. In
        // RingService.onStartCommand, "resume" lifts ducking, and "refocus" re-posts the
        // notification and reopens this activity when overlay drawing is allowed.
        if (!this.dismissed && !isChangingConfigurations() && AlarmState.state.getValue() != null) {
            RingService.Companion.getClass();
            RingServiceCompanion.sendAction(this, "resume");
            RingServiceCompanion.sendAction(this, "refocus");
        }
    }

    /**
     * Double-checked locking: the unsynchronised null test skips the lock after the first call,
     * and the second test inside the lock stops two threads from each creating a holder.
     */
    public final GeneratedComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new GeneratedComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initActivity(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().init();
    }
}
