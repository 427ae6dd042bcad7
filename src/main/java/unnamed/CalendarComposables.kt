/*
 * Draws a calendar screen that shows each date in both the Gregorian and the Hijri calendar.
 * ShowCalendarScreen collects the view model's state and stacks a live clock header, a month
 * header and the selected day's details. It also keeps local flags that open EventDialog and sends
 * saves and deletes back to the view model. Every Hijri date goes through hijriOf with the same
 * settings.hijriOffset, so the headers, cells and details agree. DayCell draws one grid cell with
 * event dots, TimeSlots lists prayer times with the current one highlighted, and colorForType
 * gives each event type its dot colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

const val DEFAULT_INDEX: Int = 0

// ── Main calendar composable ──────────────────────────────────────────────────

@Composable
fun ShowCalendarScreen(
  onDateSelected: () -> Unit,
  viewModel: CalendarViewModel = viewModel(),
) {

  // The state is null until the view model emits one, so the body below draws nothing until then.
  val value by viewModel.state.collectAsState()

  // A non-null selectedEvent opens the dialog to edit that event, and showEditor opens it empty
  // for a new one.
  var selectedEvent by remember { mutableStateOf<CalendarEvent?>(null) }
  var showEditor by remember { mutableStateOf(false) }

  Scaffold(
    topBar = {
      Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        IconButton(onClick = { viewModel.goToToday() }) {
          Icon(Icons.Default.DateRange, contentDescription = null)
        }
      }
    },
    floatingActionButton = {
      FloatingActionButton(onClick = { showEditor = true }) {
        Icon(Icons.Default.Add, contentDescription = null)
      }
    },
  ) { padding ->
    val state = value
    // The delegated property is copied into a local val because Kotlin cannot smart-cast a
    // delegated property to non-null.
    if (state != null) {
      Column(
        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        DateHeader(state, onDateSelected)
        // Both arrows forward to the same showMonth, because MonthHeader already works out the
        // previous or next month before calling back.
        MonthHeader(
          state,
          onPrev = { viewModel.showMonth(it) },
          onNext = { viewModel.showMonth(it) },
        )
        MonthGrid(state) { viewModel.select(it) }
        // Tapping an event title stores it in selectedEvent, which opens the dialog below in edit
        // mode.
        DayDetails(state, onEventClick = { selectedEvent = it })
      }
    }
  }

  // The editor is open for a new event or for the one picked from the list
  if (showEditor || selectedEvent != null) {
    // The arguments are positional: the event (null for a new one), the date (today before any
    // state arrives), the Hijri offset (0 without settings), then the dismiss, save and delete
    // callbacks.
    EventDialog(
      selectedEvent,
      value?.selectedDate ?: LocalDate.now(),
      value?.settings?.hijriOffset ?: 0,
      {
        // Both flags must be cleared so that the condition above turns false and the dialog leaves
        // composition.
        showEditor = false
        selectedEvent = null
      },
      { event ->
        viewModel.saveEvent(event)
        showEditor = false
        selectedEvent = null
      },
      { event ->
        viewModel.deleteEvent(event)
        selectedEvent = null
      },
    )
  }
}


// ── Day cell ──────────────────────────────────────────────────────────────────

/**
 * A single calendar cell showing Gregorian day, Hijri day, and up to 2 event dots.
 */
@Composable
fun DayCell(
  date: LocalDate,
  hijri: HijriDate,
  isToday: Boolean,
  isSelected: Boolean,
  events: ArrayList<DayEntry>,
  showDisputed: Boolean,
  onClick: () -> Unit,
  ) {
  // One shape serves both clip and border, so the today outline follows the rounded background.
  val shape = RoundedCornerShape(10.dp)
  // Selection takes priority over the Eid tint, so a selected Eid day is filled with the primary
  // colour, not the translucent gold. The gold uses the same colour value as the first entry in
  // colorForType.
  val bg = when {
    isSelected -> MaterialTheme.colorScheme.primary
    events.any { it.type == EventType.EID } -> Color(0xFFC9A227).copy(alpha = 0.25f)
    else -> Color.Transparent
  }
  val onBg = when {
    isSelected -> MaterialTheme.colorScheme.onPrimary
    else -> MaterialTheme.colorScheme.onSurface
  }

      // The modifier order matters. Clipping before background rounds the fill, and the today
      // border is skipped on a selected cell because that cell is already filled. Placing
      // clickable before padding makes the padding area tappable too.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .clip(shape)
          .background(bg)
          .then(
            if (isToday && !isSelected) Modifier.border(1.5.dp, MaterialTheme.colorScheme.primary, shape)
            else Modifier
          )
          .clickable(onClick = onClick)
          .padding(2.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Text(text = date.dayOfMonth.toString(), color = onBg, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        // The Hijri day uses the same text colour as the Gregorian day, dimmed and smaller, so it
        // reads as secondary.
        Text(text = hijri.day.toString(), color = onBg.copy(alpha = 0.65f), fontSize = 10.sp)
        // Event dots
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {

            // Fast days only get a dot when they are the day's only entry
            val visible = events.filter { !(it.type == EventType.FAST && events.size != 1) }
            // The filter checks the size of the full list, not of the filtered list. For example,
            // [FAST, EID] keeps only the EID dot, while [FAST] alone keeps its dot. At most two
            // dots are drawn from whatever is left.
            for (entry in visible.take(2)) {
              Box(modifier = Modifier.size(5.dp).clip(CircleShape).background(colorForType(entry.type)))
            }
            // The disputed marker is drawn in addition to the two event dots. It switches to onBg
            // on a selected cell so it stays visible on the primary fill.
            if (showDisputed) {
              Box(
                modifier = Modifier.size(5.dp).clip(CircleShape)
                  .background(if (isSelected) onBg else MaterialTheme.colorScheme.error)
              )
            }

        }
      }

  }


// ── Day details ───────────────────────────────────────────────────────────────

@Composable
fun DayDetails(
  state: CalendarUiState,
  onEventClick: (CalendarEvent) -> Unit,
  ) {
  val ctx = LocalContext.current
  val date = state.selectedDate
  val settings = state.settings
  val hOff = settings.hijriOffset
  // The offset is applied here, in entriesFor and in matches, so feast entries and user events
  // line up with the Hijri date shown.
  val hijri = hijriOf(date, hOff)
  val entries = entriesFor(date, hijri, settings.showDisputedOccasions)
  val dayEvents = state.events.filter { it.matches(date, hOff) }

  Card {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
      Text(text = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)), style = MaterialTheme.typography.titleMedium)
      Text(text = "${hijri.day} ${monthName(ctx, hijri.month)} ${hijri.year}")
      entries.forEach { entry ->
        Row(verticalAlignment = Alignment.CenterVertically) {
          Box(modifier = Modifier.size(8.dp).clip(CircleShape).background(colorForType(entry.type)))
          // The raw enum constant name is shown, not a localised label.
          Text(text = entry.type.name, modifier = Modifier.padding(start = 8.dp))
        }
      }
      // Each title spans the full width as its tap target and passes the event up, where it
      // becomes selectedEvent.
      dayEvents.forEach { event ->
        Text(text = event.title, modifier = Modifier.fillMaxWidth().clickable { onEventClick(event) })
      }
    }
  }
}

// ── Month header ─────────────────────────────────────────────────────────────

@Composable
fun MonthHeader(
  state: CalendarUiState,
  onPrev: (YearMonth) -> Unit,
  onNext: (YearMonth) -> Unit,
  ) {
  val ctx = LocalContext.current
  // The first and last days of the Gregorian month are converted to find which Hijri months it
  // covers.
  val gFirst = state.month.atDay(1)
  val hFirst = hijriOf(gFirst, state.settings.hijriOffset)
  val gLast = state.month.atEndOfMonth()
  val hLast = hijriOf(gLast, state.settings.hijriOffset)
  // When the Gregorian month spans two Hijri months, both names are shown with the later year, for
  // example "month 8 – month 9 year". Across a Hijri year boundary, only the second year appears.
  val mainTitle = if (hFirst.month == hLast.month)
    "${monthName(ctx, hFirst.month)} ${hFirst.year}"
  else "${monthName(ctx, hFirst.month)} – ${monthName(ctx, hLast.month)} ${hLast.year}"
  // The first configured locale is used for the Gregorian subtitle, where "MMMM yyyy" gives the
  // full month name and year.
  val locale = LocalConfiguration.current.locales[0]

  Card {
    Row(
      modifier = Modifier.fillMaxWidth().padding(8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // YearMonth handles the year rollover, so January minus one month gives December of the
      // previous year.
      IconButton(onClick = { onPrev(state.month.minusMonths(1)) }) {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
      }
      Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = mainTitle, style = MaterialTheme.typography.titleMedium)
        Text(
          text = gFirst.format(DateTimeFormatter.ofPattern("MMMM yyyy", locale)),
          style = MaterialTheme.typography.bodySmall,
        )
      }
      IconButton(onClick = { onNext(state.month.plusMonths(1)) }) {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
      }
    }
  }
}

// ── Date header ───────────────────────────────────────────────────────────────

@Composable
fun DateHeader(
  state: CalendarUiState,
  onDateSelected: () -> Unit,
  ) {
  val context = LocalContext.current
  val date = LocalDate.now()
  var time by remember { mutableStateOf(ZonedDateTime.now()) }
  // Keyed on Unit, the loop starts once when DateHeader enters composition and is cancelled when
  // it leaves. It refreshes the time state every second.
  LaunchedEffect(Unit) {
    while (true) {
      time = ZonedDateTime.now()
      delay(1_000)
    }
  }
  Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
    Column(
      modifier = Modifier.fillMaxWidth()
        .padding(16.dp)
    ) {
      val hijri = hijriOf(date, state.settings.hijriOffset)
      Text(text = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)), style = MaterialTheme.typography.titleMedium)
      Text(text = "${hijri.day} ${monthName(context, hijri.month)} ${hijri.year}")
      // The time is formatted SHORT, so the per-second refresh only changes the visible text at
      // each minute boundary.
      Text(text = time.toLocalTime().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)))
      IconButton(onClick = onDateSelected) {
        Icon(Icons.Default.DateRange, contentDescription = null)
      }
    }
  }
}

// ── Time slots ────────────────────────────────────────────────────────────────

@Composable
fun TimeSlots(prayers: PrayerTimes) {
  // The current time is read once per composition. If currentAt returns null, no row is
  // highlighted.
  val now = ZonedDateTime.now()
  val current = prayers.currentAt(now)?.prayer
  Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
    Prayer.entries.forEach { prayer ->
      val isCurrent = prayer == current && prayers.date == LocalDate.now()
      val weight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal
      Row(
        modifier = Modifier.fillMaxWidth()
          .clip(RoundedCornerShape(8.dp))
          .background(if (isCurrent) MaterialTheme.colorScheme.primary.copy(alpha = 0.12f) else Color.Transparent)
          .padding(horizontal = 8.dp, vertical = 6.dp)
      ) {
        // Rows follow the declaration order of Prayer.entries.
        Text(
          stringResource(prayer.nameRes),
          modifier = Modifier.weight(1f),
          fontWeight = weight,
        )
        Text(
          prayers.timeOf(prayer).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)),
          fontWeight = weight,
        )
      }
    }
  }
}

// ── Color helpers ─────────────────────────────────────────────────────────────

// Dot colour for each event type, by declaration order
fun colorForType(type: EventType): Color = when (type.ordinal) {
  // The colour is chosen by ordinal, so reordering the EventType constants swaps their colours. A
  // sixth constant would reach the else branch and throw.
  0 -> Color(0xFFC9A227)
  1 -> Color(0xFF0F5C4A)
  2 -> Color(0xFF3F7FBF)
  3 -> Color(0xFF8E6BBF)
  4 -> Color(0xFF9E9E9E)
  else -> throw NoWhenBranchMatchedException()
}

// ── Coroutine helpers ─────────────────────────────────────────────────────────

suspend fun <T> runTask(block: suspend () -> T): T = block()
