/*
 * The generated singleton component of the app's Hilt graph. Each provider makes its object once,
 * on first get(), from the providers it depends on: the Room database (file prisania.db), the
 * settings DataStore (files/datastore/settings.preferences_pb), the settings repository, the alarm
 * and prayer-reminder schedulers and the alarm repository. RingService reaches it through its
 * service component, the rest through AppComponent.
 */
package unnamed;

import android.app.Application;

import com.prisania.app.core.db.AppDatabase;
import com.prisania.app.core.db.AppDatabase_Impl;

import java.io.File;

import javax.inject.Provider;

public class AppGraph {

    public final Application application;

    public final Provider databaseProvider;
    public final Provider dataStoreProvider;
    public final Provider preferencesProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider prayerTimesProvider;
    public final Provider prayerSchedulerProvider;
    /** The same singleton as prayerSchedulerProvider, under the name the receivers read. */
    public final Provider prayerAlarmSchedulerProvider;
    public final Provider schedulerProvider;
    public final Provider alarmRepositoryProvider;

    public AppGraph(Application application) {
        this.application = application;
        this.databaseProvider = single(() -> {
            AppDatabase_Impl database = new AppDatabase_Impl();
            database.init(application, "prisania.db");
            return database;
        });
        this.dataStoreProvider = single(() ->
                new w41(new File(application.getFilesDir(), "datastore/settings.preferences_pb")));
        this.preferencesProvider = single(() -> new PreferencesStore((w41) dataStoreProvider.get()));
        this.settingsRepositoryProvider = single(() -> new SettingsRepository((PreferencesStore) preferencesProvider.get()));
        this.prayerTimesProvider = single(() -> new PrayerTimesSource((SettingsRepository) settingsRepositoryProvider.get()));
        this.prayerSchedulerProvider = single(() -> new PrayerAlarmScheduler(application,
                (PrayerTimesSource) prayerTimesProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(),
                new DailyEventSource(application, (AppDatabase) databaseProvider.get())));
        this.prayerAlarmSchedulerProvider = prayerSchedulerProvider;
        this.schedulerProvider = single(() -> new AlarmScheduler(application,
                (ZoneTimeSource) prayerTimesProvider.get()));
        this.alarmRepositoryProvider = single(() -> new AlarmRepository((AppDatabase) databaseProvider.get(),
                (AlarmScheduler) schedulerProvider.get()));
    }

    /** The alarm DAO, from the database. */
    public final AlarmDao provideRepository() {
        return ((AppDatabase) databaseProvider.get()).alarmDao();
    }

    /** DoubleCheck: the object is made once, by the first caller. */
    public static Provider single(Provider factory) {
        return new Provider() {
            private volatile Object instance;

            @Override
            public Object get() {
                if (instance == null) {
                    synchronized (this) {
                        if (instance == null) {
                            instance = factory.get();
                        }
                    }
                }
                return instance;
            }
        };
    }
}
