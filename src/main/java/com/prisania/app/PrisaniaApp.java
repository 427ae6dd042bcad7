/*
 * Application entry point that fills its injected fields, registers three notification channels
 * and starts a startup coroutine on a process-wide scope. onCreate depends on injectDependencies
 * running first. That method is where the framework onCreate is invoked, and where preferences,
 * the alarm scheduler and the reminder scope are assigned before the startup task can reach them.
 * The component holder is built with the app itself and supplies the same component both to
 * injection and to generatedComponent.
 */
package com.prisania.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppComponent;
import unnamed.SettingsRepository;
import unnamed.ComponentFactory;
import unnamed.ComponentHolder;
import unnamed.ContextFactory;
import unnamed.CoroutineScopeHandle;
import unnamed.CoroutineScopes;
import unnamed.GeneratedComponent;
import unnamed.GeneratedComponentManager;
import unnamed.JobFactory;
import unnamed.PrayerAlarmScheduler;
import unnamed.PreferencesStore;
import unnamed.StartupTask;

public final class PrisaniaApp extends Application implements GeneratedComponentManager {

    public boolean injected = false;

    public PreferencesStore preferences;

    public final ComponentHolder componentHolder = new ComponentHolder(
            new ComponentFactory(this, (byte) 4));

    /**
     * Shared by everything launched from the application; it combines a supervisor job with the
     * default dispatcher.
     */
    public final CoroutineScopeHandle appScope = CoroutineScopes.create(
            ContextFactory.plus(JobFactory.createSupervisor(), Dispatchers.getDefault()));

    public PrayerAlarmScheduler prayerAlarmScheduler;

    public SettingsRepository settingsRepository;

    @Override
    public final void onCreate() {
        injectDependencies();
        NotificationManager manager = this.getSystemService(NotificationManager.class);

        NotificationChannel ringChannel = new NotificationChannel(
                "alarm_ring", this.getString(R.string.channel_ring),
                NotificationManager.IMPORTANCE_HIGH
        );
        // The ring channel makes no sound and does not vibrate. It shows full content on the lock
        // screen and asks to bypass Do Not Disturb.
        ringChannel.setSound(null, null); // silent
        ringChannel.enableVibration(false);
        ringChannel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
        ringChannel.setBypassDnd(true);

        NotificationChannel adhanChannel = new NotificationChannel(
                "adhan", this.getString(R.string.channel_adhan), NotificationManager.IMPORTANCE_HIGH
        );
        // The adhan channel plays the default notification tone with notification-event usage
        // attributes.
        adhanChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).build());

        // Reminders get default importance, below the two high-importance channels.
        NotificationChannel remChannel = new NotificationChannel("reminders",
                this.getString(R.string.channel_reminders), NotificationManager.IMPORTANCE_DEFAULT);

        // Registered on every launch. The platform does not duplicate a channel whose ID already
        // exists, so repeated registration is harmless.
        manager.createNotificationChannels(ArraysKt.asList(new NotificationChannel[]{
                ringChannel, adhanChannel, remChannel
        }));

        // Launched after the channels exist, so anything the startup task posts has its channel
        // ready.
        CoroutineScopes.launch(appScope, null, null, new StartupTask(this, null, (byte) 17), 3);
    }

    public final void injectDependencies() {
        // The flag makes the provider lookups run once; both branches still invoke the framework
        // onCreate.
        if (!injected) {
            injected = true;
            // The holder's component is cast to AppComponent so each field can be taken from its
            // matching provider.
            AppComponent entryPoint = (AppComponent) componentHolder.get();
            this.preferences = (PreferencesStore) entryPoint.preferencesProvider.get();
            this.prayerAlarmScheduler = (PrayerAlarmScheduler) entryPoint.prayerSchedulerProvider.get();
            this.settingsRepository = (SettingsRepository) entryPoint.settingsRepositoryProvider.get();
            super.onCreate();
        } else {
            super.onCreate();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder.get();
    }
}
