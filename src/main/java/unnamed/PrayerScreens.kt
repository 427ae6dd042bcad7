/*
 * Home's prayer card and the prayer_settings screen over one view model. Today's times are
 * calculated from the stored settings (CommonCallbacks.calculatePrayerDay) and listed by TimeSlots
 * under a clock that ClockTicker moves. The settings screen writes each field the prayer code reads:
 * the place through GeocodeCoroutine (found by forwardGeocode or resolveCurrentPlace), the
 * per-prayer minutes through SettingsCoroutine, the rest straight under their Keys.
 */
package unnamed

import android.Manifest
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prisania.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Every method here only launches its work in tasks and returns at once. The stored change shows
 * up later through state, so the screens never update their own copy of the settings.
 */
class PrayerViewModel(private val context: Context, private val settings: SettingsRepository) : StoppableTask() {
    private val tasks = ViewModelScopes.of(this)

    /**
     * Eagerly starts collecting when the view model is built. state stays null until the
     * repository's first emission, which is why the card shows no times and the settings screen
     * draws nothing until then.
     */
    val state: StateFlow<AppSettings?> = settings.settings.stateIn(tasks, SharingStarted.Eagerly, null)

    /** City search results, emptied once one is chosen. */
    val places = MutableStateFlow<List<PlaceResult>>(emptyList())

    /**
     * Each search runs in its own coroutine. If two overlap, whichever finishes last sets the
     * list, even if it was started first.
     */
    fun search(query: String) {
        tasks.launch { places.value = LocationResolver.forwardGeocode(context, query) }
    }

    /**
     * A null place changes nothing. A found place goes through choose, so it is saved the same way
     * as a tapped search result.
     */
    fun useCurrentLocation() {
        tasks.launch { LocationResolver.resolveCurrentPlace(context)?.let { choose(it) } }
    }

    /**
     * The results are cleared at once, before the write is launched, so the list disappears on the
     * next recomposition even while the store is still being updated.
     */
    fun choose(place: PlaceResult) {
        places.value = emptyList()
        tasks.launch { settings.edit(GeocodeCoroutine(place.latitude, place.longitude, place.name, null)) }
    }

    /**
     * minutes is the new total the Stepper computed from the current value plus or minus its step,
     * not a difference to add.
     */
    fun adjust(prayer: Prayer, minutes: Int) {
        tasks.launch { settings.edit(SettingsCoroutine(prayer, minutes, null)) }
    }

    /** Stores [value] under [key]; null removes it (the high-latitude rule back to automatic). */
    fun set(key: Preferences.Key<*>, value: Any?) {
        tasks.launch { settings.preferences.store.edit { it.put(key, value) } }
    }
}

/**
 * The first letter is capitalized after lowercasing and turning underscores into spaces, e.g.
 * MUSLIM_WORLD_LEAGUE becomes muslim_world_league, then muslim world league, then Muslim world
 * league.
 */
private fun label(name: String) = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

private fun button(text: String, onClick: () -> Unit) =
    Text(text = text, modifier = Modifier.clickable(onClick = onClick).padding(8.dp))

/** Today's prayer times at the stored place under a ticking clock; the place opens the settings. */
@Composable
@JvmOverloads
fun PrayerTimesCard(onSettings: () -> Unit, viewModel: PrayerViewModel = viewModel()) {
    val settings = viewModel.state.collectAsState().value
    val now = remember { mutableStateOf(ZonedDateTime.now()) }
    // The Unit key starts the ticker once for as long as the card stays composed. It keeps
    // replacing now, which recomposes the clock text.
    LaunchedEffect(Unit) { ClockTicker(now).tickDateTime() }
    val clock = now.value
    // The key pairs the settings with the local date, so the day is recalculated only when the
    // settings change or the date rolls over, not on every tick. It stays null until settings have
    // loaded.
    val day = remember(settings to clock.toLocalDate()) {
        settings?.let { CommonCallbacks.calculatePrayerDay(clock.toLocalDate(), it, clock.zone) }
    }
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(clock.toLocalTime().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM)),
                style = MaterialTheme.typography.titleMedium)
            // The place name shows only when a day could be calculated. Otherwise the no-location
            // text shows. Either way, tapping it opens the settings.
            button(settings?.locationName?.takeIf { day != null } ?: stringResource(R.string.prayer_no_location), onSettings)
            if (day != null) TimeSlots(day)
        }
    }
}

/** A setting whose options show under it while [open] holds its title; the chosen one is marked. */
private fun Choice(open: MutableState<String?>, title: String, options: List<Pair<String, Any?>>, chosen: Any?, onPick: (Any?) -> Unit) {
    // The label shows the name of the option whose value equals chosen. If none matches, it falls
    // back to chosen.toString(). Tapping the title opens it, or closes it if it was already open.
    button("$title: " + (options.firstOrNull { it.second == chosen }?.first ?: chosen.toString())) {
        open.value = if (open.value == title) null else title
    }
    // open holds a single title, so opening one choice closes any other. Picking an option closes
    // the list before onPick runs.
    if (open.value == title) options.forEach { (name, value) ->
        button((if (value == chosen) "◉ " else "○ ") + name) { open.value = null; onPick(value) }
    }
}

/** A number with minus and plus buttons. */
private fun Stepper(title: String, value: Int, step: Int, onChange: (Int) -> Unit) = Row {
    Text(text = title, modifier = Modifier.weight(1f).padding(8.dp))
    // Neither button bounds the value; e.g. 0 with step 5 becomes -5.
    button("−") { onChange(value - step) }
    Text(text = value.toString(), modifier = Modifier.padding(8.dp))
    button("+") { onChange(value + step) }
}

/**
 * The callback receives the toggled value, not the current one.
 */
private fun check(title: String, on: Boolean, onChange: (Boolean) -> Unit) =
    button((if (on) "☑ " else "☐ ") + title) { onChange(!on) }

@Composable
@JvmOverloads
fun PrayerSettingsScreen(onBack: () -> Unit, viewModel: PrayerViewModel = viewModel()) {
    val ctx = LocalContext.current
    val value = viewModel.state.collectAsState().value
    val places = viewModel.places.collectAsState().value
    val query = remember { mutableStateOf("") }
    val open = remember { mutableStateOf<String?>(null) }
    // "Use current location" asks for the location permission; granted, the device's place is taken.
    val locate = ResultLaunchers.remember(ResultContract(2), { granted: Any? ->
        if (granted == true) viewModel.useCurrentLocation()
    }, o42.current(), 0)
    // This return comes after every remember and the permission launcher, so those are always
    // called in the same order whether settings have loaded yet or not.
    val s = value ?: return
    Column(modifier = Modifier.fillMaxWidth().verticalScroll().padding(16.dp)) {
        Row {
            button("←", onBack)
            Text(text = ctx.getString(R.string.prayer_settings), style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(8.dp))
        }
        Text(text = ctx.getString(R.string.prayer_location) + ": " + (s.locationName ?: "—"), modifier = Modifier.padding(8.dp))
        bk7.a(query.value, { t: String -> query.value = t }, Modifier, true, null, { Text(ctx.getString(R.string.prayer_search_city)) },
            null, null, null, null, false, null, null, null, true, 1, 1, null, null, o42.current(), 0, 0, 0)
        Row {
            button(ctx.getString(R.string.prayer_search)) { viewModel.search(query.value) }
            // The result callback moves on to the device location only when the permission result
            // is exactly true.
            button(ctx.getString(R.string.prayer_current_location)) { locate.launch(Manifest.permission.ACCESS_COARSE_LOCATION) }
        }
        places.forEach { place -> button("• " + place.name) { query.value = ""; viewModel.choose(place) } }
        // Each option's value is the enum's name string. It is marked as chosen only when
        // s.calcMethod equals that string.
        Choice(open, ctx.getString(R.string.prayer_method), CalcMethod.entries.map { label(it.name) to it.name }, s.calcMethod) {
            viewModel.set(Keys.CALC_METHOD, it)
        }
        Choice(open, ctx.getString(R.string.prayer_madhab), AsrMadhab.entries.map { label(it.name) to it.name }, s.madhab) {
            viewModel.set(Keys.MADHAB, it)
        }
        // Automatic is the first option and has a null value, so picking it goes through set with
        // null.
        Choice(open, ctx.getString(R.string.prayer_high_latitude),
            listOf(ctx.getString(R.string.prayer_auto) to null) + NightRule.entries.map { label(it.name) to it.name },
            s.highLatitudeRule) { viewModel.set(Keys.HIGH_LATITUDE_RULE, it) }
        Text(text = ctx.getString(R.string.prayer_adjustments), modifier = Modifier.padding(8.dp))
        // A prayer missing from the adjustments map shows as 0.
        Prayer.entries.forEach { p ->
            Stepper(ctx.getString(p.nameRes), s.adjustments[p] ?: 0, 1) { viewModel.adjust(p, it) }
        }
        Stepper(ctx.getString(R.string.prayer_hijri_offset), s.hijriOffset, 1) { viewModel.set(Keys.HIJRI_OFFSET, it) }
        Text(text = ctx.getString(R.string.prayer_adhan), modifier = Modifier.padding(8.dp))
        // Sunrise is left out of the adhan choices. The whole set is rewritten as names on each
        // toggle; e.g. FAJR and ISHA with ASR switched on becomes FAJR, ISHA, ASR.
        Prayer.entries.filter { it != Prayer.SUNRISE }.forEach { p ->
            check(ctx.getString(p.nameRes), p in s.adhanPrayers) { on ->
                viewModel.set(Keys.ADHAN_PRAYERS, (if (on) s.adhanPrayers + p else s.adhanPrayers - p).map { it.name }.toSet())
            }
        }
        check(ctx.getString(R.string.prayer_adhan_sound), s.adhanSound) { viewModel.set(Keys.ADHAN_SOUND, it) }
        check(ctx.getString(R.string.prayer_morning_adhkar), s.morningAdhkarReminder) { viewModel.set(Keys.MORNING_ADHKAR_REMINDER, it) }
        // The offset stepper moves in fives and is shown only while the reminder is on. Turning
        // the reminder off hides the offset but does not clear it.
        if (s.morningAdhkarReminder) Stepper(ctx.getString(R.string.prayer_morning_adhkar), s.morningAdhkarOffset, 5) { viewModel.set(Keys.MORNING_ADHKAR_OFFSET, it) }
        check(ctx.getString(R.string.prayer_evening_adhkar), s.eveningAdhkarReminder) { viewModel.set(Keys.EVENING_ADHKAR_REMINDER, it) }
        if (s.eveningAdhkarReminder) Stepper(ctx.getString(R.string.prayer_evening_adhkar), s.eveningAdhkarOffset, 5) { viewModel.set(Keys.EVENING_ADHKAR_OFFSET, it) }
        check(ctx.getString(R.string.prayer_disputed), s.showDisputedOccasions) { viewModel.set(Keys.SHOW_DISPUTED, it) }
    }
}
