package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppSettings;
import unnamed.CalendarComposablesKt;
import unnamed.CalendarUiState;
import unnamed.ComposeHost;
import unnamed.ContentSetter;
import unnamed.HijriDate;
import unnamed.HijriKt;
import unnamed.StateCell;

// Issue 4: an activity whose content is the calendar's month header (a first-commit composable)
// shows its Hijri and Gregorian titles in the printed tree; a tap on its previous-month button
// reaches the header's own handler, which asks for the month before, and the recomposed tree shows it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeHostTest {
    private static String title(Activity activity, YearMonth month) {
        HijriDate first = HijriKt.hijriOf(month.atDay(1), 0), last = HijriKt.hijriOf(month.atEndOfMonth(), 0);
        return first.month == last.month ? HijriKt.monthName(activity, first.month) + " " + first.year
                : HijriKt.monthName(activity, first.month) + " \u2013 " + HijriKt.monthName(activity, last.month) + " " + last.year;
    }

    @Test
    public void monthHeaderShowsItsTitlesAndItsButtonGoesBackAMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppSettings settings = new AppSettings(null, null, null, "MUSLIM_WORLD_LEAGUE", "SHAFI", null, Map.of(), 0, Set.of(),
                true, true, true, 30, 30, "Alafasy_128kbps", true, 1f, false, 1, true);
        StateCell month = new StateCell(YearMonth.of(2026, 3));
        List<YearMonth> asked = new ArrayList<>();
        Function1<YearMonth, Unit> show = ym -> {
            asked.add(ym);
            month.setValue(ym);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> content = (composer, changed) -> {
            YearMonth m = (YearMonth) month.getValue();
            CalendarComposablesKt.MonthHeader(new CalendarUiState(m, m.atDay(1), settings, List.of()), show, show);
            return Unit.INSTANCE;
        };
        ComposeHost host = ContentSetter.setContent(activity, content);
        Locale locale = activity.getResources().getConfiguration().getLocales().get(0);
        DateTimeFormatter gregorian = DateTimeFormatter.ofPattern("MMMM yyyy", locale);

        String tree = host.dump();
        assertTrue(tree, tree.contains("Text \"" + title(activity, YearMonth.of(2026, 3)) + "\""));
        assertTrue(tree, tree.contains("Text \"" + LocalDate.of(2026, 3, 1).format(gregorian) + "\""));

        assertTrue(host.tapWhere("IconButton"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(YearMonth.of(2026, 2)), asked);
        tree = host.dump();
        assertTrue(tree, tree.contains("Text \"" + LocalDate.of(2026, 2, 1).format(gregorian) + "\""));
        assertTrue(tree, tree.contains("Text \"" + title(activity, YearMonth.of(2026, 2)) + "\""));
    }
}
