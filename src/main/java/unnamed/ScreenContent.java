/*
 * The screen of each route AppNavGraph registers (a composable lambda class; the kind is the
 * screen), given the back-stack entry that carries the route's arguments. The Settings tab lists
 * the settings routes and the tasbih, the Adhkar tab opens a category by id (AppNavGraph kind 1).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.prisania.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Draws the screen of one navigation route, chosen by kind, for the back-stack entry passed to d.
 * Branches that need route arguments cast the entry to fn3 and read them from its arguments; the
 * others ignore it. Every navigation goes through the shared navigator: the settings rows and the
 * alarm list push routes with yn3.a, and the editor callbacks pop the back stack. A kind outside
 * the switch draws nothing and still returns Unit.
 */
public final class ScreenContent implements o32 {
    /** Text's $default mask: colour, size, weight, alignment, line count and style left to the theme. */
    private static final int TEXT_DEFAULTS = 1 << 2 | 1 << 4 | 1 << 6 | 1 << 10 | 1 << 14 | 1 << 17;

    public final yn3 navigator;
    /**
     * Fixed at construction; d switches on it on every recomposition, so one instance always draws
     * the same screen.
     */
    public final byte kind;

    public ScreenContent(yn3 navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object d(Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 7:
                MaterialParts.column(c, ih3.X, MaterialParts.START, MaterialParts.H_START, () -> {
                    row(c, R.string.settings_prayer, "prayer_settings");
                    row(c, R.string.settings_quran, "quran_settings");
                    row(c, R.string.settings_tasbih, "tasbih");
                    row(c, R.string.settings_about, "about");
                });
                break;
            case 4:
                AdhkarScreensKt.AdhkarScreen(new AppNavGraph(navigator, (byte) 1));
                break;
            case 5:
                AdhkarCategoryScreenKt.AdhkarCategoryScreen(((fn3) entry).getArguments().getString("id"));
                break;
            case 6:
                AdhkarScreensKt.TasbihScreen();
                break;
            case 10:
                AdhkarScreensKt.AboutScreen();
                break;
            case 0:
                RoutesKt.HomeScreen(navigator);
                break;
            case 8:
                PrayerScreensKt.PrayerSettingsScreen(() -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                });
                break;
            case 11:
                RoutesKt.QuranTabScreen(navigator);
                break;
            case 9:
                RoutesKt.QuranSettingsRoute();
                break;
            case 12:
                AlarmScreensKt.AlarmsScreen(id -> {
                    yn3.a(navigator, "alarm/" + id);
                    return Unit.INSTANCE;
                });
                break;
            case 13:
                AlarmScreensKt.AlarmEditorScreen(((fn3) entry).getArguments().getLong("id"), () -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                });
                break;
            case 2:
                // 1 is passed as the fallback, so a route without start still opens the setup at
                // sura 1.
                RoutesKt.HifzSetupRoute(navigator, ((fn3) entry).getArguments().getInt("start", 1));
                break;
            case 1:
                // page and ayah have no explicit fallback; ReaderRoute treats page 0 as the last
                // read page and ayah 0 as none.
                RoutesKt.ReaderRoute(navigator, ((fn3) entry).getArguments().getInt("page"), ((fn3) entry).getArguments().getInt("ayah"));
                break;
            case 3:
                RoutesKt.HifzSessionRoute(navigator, ((fn3) entry).getArguments().getInt("from"), ((fn3) entry).getArguments().getInt("to"), ((fn3) entry).getArguments().getBoolean("hidden"));
                break;
        }
        return Unit.INSTANCE;
    }

    private void row(Composer c, int label, String route) {
        // The whole full-width row is the click target, padded 16 on all four sides, and its label
        // is the string resource resolved through m27.a.
        text(c, Mods.padding(Mods.clickable(Mods.fill(ih3.X, true, false, 1f), true, (Function0<Object>) () -> {
            yn3.a(navigator, route);
            return Unit.INSTANCE;
        }), 16f, 16f, 16f, 16f), m27.a(label, c));
    }

    static void text(Composer c, Modifier modifier, String text) {
        oo5.b(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, c, 0, 0, TEXT_DEFAULTS);
    }
}
