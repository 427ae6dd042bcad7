/*
 * The calendar screen's own pieces: its view model (the shown month and selected day, the settings
 * and the user's events from Room), the state ShowCalendarScreen draws, the day entries a cell dots
 * (occasions from IslamicOccasions and the user's events), the month grid of DayCells and the
 * event editor.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.prisania.app.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** A view model with a Today action (the calendar's, bound as a top-bar button). */
interface TodayAction {
    fun today()
}

/** One dot of a day: an occasion's or a user event's type. */
data class DayEntry(@JvmField val type: EventType)

/** The shown month, the selected day, the settings and every user event. */
data class CalendarUiState(
    @JvmField val month: YearMonth,
    @JvmField val selectedDate: LocalDate,
    @JvmField val settings: AppSettings,
    @JvmField val events: List<CalendarEvent>,
) {
    /** The month's days with their Hijri dates and entries, occasions first. */
    val days: List<Triple<LocalDate, HijriDate, ArrayList<DayEntry>>>
        get() = (1..month.lengthOfMonth()).map { d ->
            val date = month.atDay(d)
            val hijri = hijriOf(date, settings.hijriOffset)
            val entries = entriesFor(date, hijri, settings.showDisputedOccasions)
            events.filter { it.matches(date, settings.hijriOffset) }.mapTo(entries) { DayEntry(it.type) }
            Triple(date, hijri, entries)
        }
}

/** The day's occasions as dots; EventType has no season, so a season (Ramadan, the ten days) dots as MAJOR. */
fun entriesFor(date: LocalDate, hijri: HijriDate, showOptional: Boolean): ArrayList<DayEntry> =
    IslamicOccasions.getOccasions(date, hijri, showOptional).mapTo(ArrayList()) {
        val type = (it as Occasion).type
        DayEntry(if (type == OccasionType.SEASON) EventType.MAJOR else EventType.valueOf(type.name))
    }

class CalendarViewModel(private val dao: EventDao, settings: SettingsRepository, private val reminders: PrayerAlarmScheduler) : StoppableTask(), TodayAction {
    private val selected = MutableStateFlow(LocalDate.now())
    private val month = MutableStateFlow(YearMonth.now())

    val state: StateFlow<CalendarUiState?> = combine(month, selected, settings.settings, dao.events) { m, d, s, e ->
        CalendarUiState(m, d, s, e)
    }.stateIn(ViewModelScopes.of(this), SharingStarted.Eagerly, null)

    fun goToToday() {
        selected.value = LocalDate.now()
        month.value = YearMonth.now()
    }

    override fun today() = goToToday()

    /** Shows [m], selecting its first day (today in the current month). */
    fun showMonth(m: YearMonth) {
        selected.value = if (m == YearMonth.now()) LocalDate.now() else m.atDay(1)
        month.value = m
    }

    fun select(date: LocalDate) {
        selected.value = date
    }

    fun saveEvent(event: CalendarEvent) {
        ViewModelScopes.of(this).launch { dao.save(event); reminders.scheduleNextAlarm() }
    }

    fun deleteEvent(event: CalendarEvent) {
        ViewModelScopes.of(this).launch { dao.delete(event); reminders.scheduleNextAlarm() }
    }
}

/** The month as weeks of DayCells, blank before the first day by the locale's first weekday. */
@Composable
fun MonthGrid(state: CalendarUiState, onSelect: (LocalDate) -> Unit) {
    val first = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val lead = (state.month.atDay(1).dayOfWeek.value - first.value + 7) % 7
    val cells = List(lead) { null } + state.days
    val today = LocalDate.now()
    Column {
        cells.chunked(7).forEach { week ->
            Row {
                for (i in 0 until 7) Box(modifier = Modifier.weight(1f).height(52.dp)) {
                    val (date, hijri, entries) = week.getOrNull(i) ?: return@Box
                    DayCell(date, hijri, date == today, date == state.selectedDate, entries,
                        entries.any { it.type == EventType.OPTIONAL }) { onSelect(date) }
                }
            }
        }
    }
}

private fun button(text: String, onClick: () -> Unit) =
    Text(text = text, modifier = Modifier.clickable(onClick = onClick).padding(8.dp))

/**
 * Adds (event null) or edits an event on [date]: its title, whether it is kept on the Hijri date
 * (read with [hijriOffset]) and whether it comes back every year. An edited event keeps its stored
 * date unless its calendar is switched.
 */
@Composable
fun EventDialog(
    event: CalendarEvent?,
    date: LocalDate,
    hijriOffset: Int,
    onDismiss: () -> Unit,
    onSave: (CalendarEvent) -> Unit,
    onDelete: (CalendarEvent) -> Unit,
) {
    val ctx = LocalContext.current
    var title by remember { mutableStateOf(event?.title ?: "") }
    var hijri by remember { mutableStateOf(event?.hijri ?: false) }
    var yearly by remember { mutableStateOf(event?.yearly ?: true) }
    val mark = { on: Boolean -> if (on) "☑ " else "☐ " }
    pd7.a(onDismiss, {
        button(ctx.getString(R.string.event_save)) {
            if (title.isBlank()) return@button
            val ymd = when {
                event != null && event.hijri == hijri -> Triple(event.year, event.month, event.day)
                hijri -> hijriOf(date, hijriOffset).let { Triple(it.year, it.month, it.day) }
                else -> Triple(date.year, date.monthValue, date.dayOfMonth)
            }
            onSave(CalendarEvent(event?.id ?: 0, title.trim(), event?.note, event?.type ?: EventType.PERSONAL,
                hijri, ymd.first, ymd.second, ymd.third, yearly))
        }
    }, Modifier, {
        Row {
            if (event != null) button(ctx.getString(R.string.event_delete)) { onDelete(event) }
            button(ctx.getString(android.R.string.cancel), onDismiss)
        }
    }, { Text(ctx.getString(if (event == null) R.string.event_add else R.string.event_edit)) }, {
        Column {
            bk7.a(title, { t: String -> title = t }, Modifier, true, null, { Text(ctx.getString(R.string.event_title)) },
                null, null, null, null, false, null, null, null, true, 1, 1, null, null, o42.current(), 0, 0, 0)
            button(mark(hijri) + ctx.getString(R.string.event_hijri)) { hijri = !hijri }
            button(mark(yearly) + ctx.getString(R.string.event_yearly)) { yearly = !yearly }
        }
    }, null, 0L, 0L, 0L, 0L, null, o42.current(), 0, 0)
}
