/*
 * Hosts the app's single screen. It stores the "destination" extra from the launching intent, and
 * from later intents, in a state holder, then hands composable content to the view. superOnCreate
 * runs the base onCreate and then injection through the lazily created component manager.
 * Injection happens before edge-to-edge setup and content, so everything after it in onCreate sees
 * injected members.
 */
package com.prisania.app;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityAction;
import unnamed.ActivityComponentManager;
import unnamed.BaseActivity;
import unnamed.ComponentBinding;
import unnamed.ComposableLambda;
import unnamed.ContentSetter;
import unnamed.EdgeToEdge;
import unnamed.GeneratedComponentManager;
import unnamed.MainActivityCompanion;
import unnamed.MainContent;
import unnamed.StateFlowHolder;
import unnamed.StateFlows;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

public final class MainActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean componentInjected = false;

    /**
     * Starts as null. onCreate sets it from the launching intent, and onNewIntent only fills it
     * while it is still null.
     */
    public final StateFlowHolder destination;

    public MainActivity() {
        registerAction(new ActivityAction(this, (byte) 1));
        destination = StateFlows.create(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        superOnCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        
        Intent intent = getIntent();
        // A null intent or a missing extra leaves the destination null.
        String dest = intent != null ? intent.getStringExtra("destination") : null;
        destination.setValue(dest);
        
        ContentSetter.setContent(this, new ComposableLambda(1023344677, true, new MainContent(this, (byte) 0)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String dest = intent.getStringExtra("destination");
        if (dest != null) {
            // Only fills an empty destination. If an earlier destination is still held, the new
            // one is dropped, and a null extra is ignored entirely.
            destination.compareAndSet(null, dest);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ComponentBinding binding = getComponentManager().lifecycleBinding;
        // Clears the binding's host so the destroyed activity is no longer referenced from it.
        if (binding != null) binding.host = null;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // lazily created once, guarded by double-checked locking
    public final ActivityComponentManager getComponentManager() {
        // The unlocked check avoids taking the lock once the manager exists, and volatile makes
        // the published reference visible to other threads. The second check inside the lock stops
        // two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, (ViewModelFactory) defaultFactory.getValue());
    }

    public final void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow the framework onCreate and precede anything in onCreate that uses
        // injected members.
        getComponentManager().ensureInjected();
    }

    public static final MainActivityCompanion Companion = new MainActivityCompanion();
}
