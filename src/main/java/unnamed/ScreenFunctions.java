/*
 * The app composable that ScreenRenderer draws again, and the eleven screen objects it passes
 * through. No caller builds a ScreenRenderer, so renderScreen draws nothing and its inputs are
 * only named.
 */
package unnamed;

public final class ScreenFunctions {
    public static void renderScreen(ScreenState state, ScreenViewModel viewModel, ScreenCallbacks callbacks, ScreenActions actions,
            ScreenTheme theme, ScreenStrings strings, ScreenIcons icons, ScreenPrefs prefs, ScreenClock clock,
            ScreenDispatchers dispatchers, ScreenNavigation navigation, Composer composer, int changed) {
    }
}

final class ScreenState {}
final class ScreenViewModel {}
final class ScreenCallbacks {}
final class ScreenActions {}
final class ScreenTheme {}
final class ScreenStrings {}
final class ScreenIcons {}
final class ScreenPrefs {}
final class ScreenClock {}
final class ScreenDispatchers {}
final class ScreenNavigation {}
