/*
 * The application's generated Hilt component, made once by ComponentFactory for PrisaniaApp. It
 * is the graph of AppGraph under every entry point the app casts it to: the receivers' and
 * activities' injectors (the activities have no activity-scoped bindings, so this component serves
 * them too), the service component builder, and the view-model providers of Hilt's factory.
 */
package unnamed;

import android.app.Application;
import android.app.Service;

import com.prisania.app.core.db.AppDatabase;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class AppComponent extends AppGraph implements GeneratedComponent, AppEntryPoint, BootEntryPoint,
        ReminderEntryPoint, MainActivityInjector, RingActivityInjector, ServiceComponentHolder.BuilderEntryPoint,
        ViewModelFactories.ViewModelMap {

    /** View models made with injected dependencies, by class. */
    public final Map<Class<?>, Provider<?>> viewModels = new LinkedHashMap<>();

    public AppComponent(Application application) {
        super(application);
        viewModels.put(CalendarViewModel.class, () -> new CalendarViewModel(
                ((AppDatabase) databaseProvider.get()).eventDao(), (SettingsRepository) settingsRepositoryProvider.get(),
                (PrayerAlarmScheduler) prayerSchedulerProvider.get()));
        viewModels.put(PrayerViewModel.class, () -> new PrayerViewModel(application, (SettingsRepository) settingsRepositoryProvider.get()));
        viewModels.put(SettingsViewModel.class, () -> new SettingsViewModel(application, (SettingsRepository) settingsRepositoryProvider.get()));
        viewModels.put(ReaderViewModel.class, () -> readerViewModel(application, 1, null));
        viewModels.put(GameViewModel.class, () -> new GameViewModel(new AyahRepository(application), (AppDatabase) databaseProvider.get()));
        viewModels.put(QuizViewModel.class, () -> new QuizViewModel(new AppFiles(application), new AyahRepository(application), (AppDatabase) databaseProvider.get(),
                (SettingsRepository) settingsRepositoryProvider.get()));
    }

    /** The reader's view model opened at a page and ayah (the quran/read route's arguments). */
    public final ReaderViewModel readerViewModel(Application application, int page, Integer ayah) {
        return new ReaderViewModel(application, new AyahRepository(application), (AppDatabase) databaseProvider.get(),
                (SettingsRepository) settingsRepositoryProvider.get(), page, ayah);
    }

    @Override
    public final Object serviceComponent(Service service) {
        return new ServiceComponent(this);
    }

    @Override
    public final Map<Class<?>, Provider<?>> viewModelProviders() {
        return viewModels;
    }
}
