/*
 * The screens behind the routes whose screens take view models or callbacks that
 * ScreenContent (Java) cannot build itself: each gets its view model through viewModel() and
 * navigates through the route's controller.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

/** Home: today's prayer times over the Gregorian/Hijri calendar. */
@Composable
fun HomeScreen(nav: yn3) {
    Column {
        PrayerTimesCard(onSettings = { yn3.a(nav, "prayer_settings") })
        val calendar = viewModel<CalendarViewModel>()
        ShowCalendarScreen(onDateSelected = { calendar.goToToday() }, viewModel = calendar)
    }
}

/** The Quran tab: the suras; one opens the reader at its first page and ayah. */
@Composable
fun QuranTabScreen(nav: yn3) {
    QuranTab.show(viewModel<ReaderViewModel>()) { page, ayah -> yn3.a(nav, "quran/read?page=$page&ayah=$ayah") }
}

@Composable
fun QuranSettingsRoute() {
    QuranSettingsScreen.show(viewModel<SettingsViewModel>())
}

/** quran/read: the reader at the route's page (0 when absent: the last read page) and ayah (0: none). */
@Composable
fun ReaderRoute(nav: yn3, page: Int, ayah: Int) {
    val app = LocalContext.current.applicationContext as android.app.Application
    val vm = remember("$page/$ayah") {
        (EntryPointLookup.get(app) as AppComponent).readerViewModel(app, page, ayah.takeIf { it > 0 })
    }
    ReaderUi.showReaderScreen(object : Action {
        override fun invoke(): Any? = nav.popBackStack().let { kotlin.Unit }
    }, object : OneArgFunction {
        override fun accept(value: Any?): Any? = vm.select(value as Segment).let { kotlin.Unit }
    }, vm, o42.current(), 1)
}

/**
 * Hifz setup: the setup screen (QuizComposables.GameScreen) for the sura numbered start,
 * the whole sura chosen, with its sura chooser; recite opens hifz/session/{from}/{to}/{hidden} with ayah ids.
 */
@Composable
fun HifzSetupRoute(nav: yn3, start: Int) {
    val model = viewModel<GameViewModel>().also { it.startIndex = start }
    val open = object : o32 {
        override fun d(first: Any?, second: Any?, third: Any?): Any? = yn3.a(nav, "hifz/session/$first/$second/$third")
    }
    QuizComposables.GameScreen(object : () -> Any? {
        override fun invoke(): Any? = nav.popBackStack().let { kotlin.Unit }
    }, open, model, o42.current(), 1)
}

/** hifz/session: the session over the ayah ids from..to (QuizComposables.MainScreen); it stops listening when the screen leaves. */
@Composable
fun HifzSessionRoute(nav: yn3, from: Int, to: Int, hidden: Boolean) {
    val model = viewModel<QuizViewModel>()
    Effects.disposableEffect("$from/$to/$hidden", { _: Any? ->
        model.open(from, to, hidden)
        Effects.Result { model.uiState.value?.cancel() }
    }, o42.current())
    QuizComposables.MainScreen(object : () -> Any? {
        override fun invoke(): Any? = nav.popBackStack().let { kotlin.Unit }
    }, model, o42.current(), 1)
}
