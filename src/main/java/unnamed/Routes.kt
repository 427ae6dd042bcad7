/*
 * The screens behind the routes whose first-commit screens take view models or callbacks that
 * ScreenContent (Java) cannot build itself: each gets its view model through viewModel() and
 * navigates through the route's controller.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

/** Home: today's prayer times over the Gregorian/Hijri calendar. */
@Composable
fun HomeScreen(nav: yn3) {
    Column {
        PrayerTimesCard(onSettings = { yn3.a(nav, "prayer_settings") })
        ShowCalendarScreen(onDateSelected = {})
    }
}

/** The Quran tab: the suras; one opens the reader at its first page and ayah. */
@Composable
fun QuranTabScreen(nav: yn3) {
    QuranTab.show(viewModel<CameraScope>()) { page, ayah -> yn3.a(nav, "quran/read?page=$page&ayah=$ayah") }
}

@Composable
fun QuranSettingsRoute(nav: yn3) {
    QuranSettingsScreen.show(nav, viewModel<SettingsViewModel>())
}
