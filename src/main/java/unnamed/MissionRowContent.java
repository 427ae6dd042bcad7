/*
 * Builds one alarm row into the composer passed to d: an outer row holding a text column and,
 * after it, the enable switch wired to onEnabledChange. The column stacks a time line (an optional
 * prayer icon plus either a prayer-relative phrase or a localized clock time), the next trigger
 * time for prayer alarms, a label and repeat summary, and a row of mission icons when the alarm
 * has missions. Every layout node is emitted with the same fixed sequence of composer calls. Each
 * conditional branch is bracketed by composer.Y and composer.q, so both paths make matching calls.
 */
package unnamed;

import android.content.Context;

import com.prisania.app.R;
import com.prisania.app.alarm.data.MissionConfig;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Content of an alarm row: prayer icon, time, next trigger time, repeat summary,
 * mission icons and the enable switch.
 */
public final class MissionRowContent implements o32 {
    /**
     * Supplies the prayer, clock time, offset, label, repeat mode, missions and enabled state, all
     * read again on every call to d.
     */
    public final Alarm alarm;
    /**
     * Handed to e57.a together with alarm.enabled at the end of the row; it is never invoked here.
     */
    public final y22 onEnabledChange;
    /**
     * Only its time is read, and only for prayer alarms; a null time hides the trigger line.
     */
    public final NextTrigger nextTrigger;
    public final Context context;
    /**
     * Scales the alpha of the prayer icon, time text, summary and mission icons; the summary uses
     * 0.7 of it, so 1.0 gives 0.7 and 0.5 gives 0.35.
     */
    public final float contentAlpha;

    public MissionRowContent(Alarm alarm, y22 onEnabledChange, NextTrigger nextTrigger, Context context,
            float contentAlpha) {
        this.alarm = alarm;
        this.onEnabledChange = onEnabledChange;
        this.nextTrigger = nextTrigger;
        this.context = context;
        this.contentAlpha = contentAlpha;
    }

    /**
     * composerArg must be an o42 and changedArg a non-null Integer, or the cast or unboxing
     * throws; both branches return Unit.INSTANCE.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        rt0 setModifier = ya7.d0;
        rt0 setCompositeKeyHash = ya7.g0;
        rt0 setCompositionLocalMap = ya7.e0;
        rt0 setMeasurePolicy = ya7.f0;
        o42 composer = (o42) composerArg;
        int changed = (Integer) changedArg;
        // When composer.P returns false, only composer.S runs and no row content is emitted.
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            ih3 modifier = ih3.X;
            lh3 rowModifier = l07.h(modifier, 16.0F);
            p20 centerVertically = o62.k0;
            wq start = br.a;

            // Outer row
            hq4 rowPolicy = gq4.a(start, centerVertically, composer, 48);
            // Every node below repeats this order: read the policy, key hash and locals,
            // materialize the modifier, call b0, then create the node with l when composer.T is
            // set or call k0 otherwise, and apply the four setters.
            int rowKeyHash = Long.hashCode(composer.U);
            t34 rowLocals = composer.m();
            lh3 rowMaterialized = wk7.e(composer, rowModifier);
            composer.b0();
            boolean inserting = composer.T;
            vg1 nodeFactory = yt2.Q0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            ge7.d(setMeasurePolicy, composer, rowPolicy);
            ge7.d(setCompositionLocalMap, composer, rowLocals);
            i01.r(rowKeyHash, composer, setCompositeKeyHash, composer);
            ge7.d(setModifier, composer, rowMaterialized);

            // Weighted column with the texts
            ou2 weight = new ou2(1.0F, true);
            uq0 columnPolicy = sq0.a(br.c, o62.m0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.U);
            t34 columnLocals = composer.m();
            lh3 columnMaterialized = wk7.e(composer, weight);
            composer.b0();
            if (composer.T) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            ge7.d(setMeasurePolicy, composer, columnPolicy);
            ge7.d(setCompositionLocalMap, composer, columnLocals);
            i01.r(columnKeyHash, composer, setCompositeKeyHash, composer);
            ge7.d(setModifier, composer, columnMaterialized);

            // Time line
            hq4 timeRowPolicy = gq4.a(start, centerVertically, composer, 48);
            int timeRowKeyHash = Long.hashCode(composer.U);
            t34 timeRowLocals = composer.m();
            lh3 timeRowMaterialized = wk7.e(composer, modifier);
            composer.b0();
            if (composer.T) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            ge7.d(setMeasurePolicy, composer, timeRowPolicy);
            ge7.d(setCompositionLocalMap, composer, timeRowLocals);
            i01.r(timeRowKeyHash, composer, setCompositeKeyHash, composer);
            ge7.d(setModifier, composer, timeRowMaterialized);

            Alarm alarm = this.alarm;
            Prayer prayer = alarm.prayer;
            List missions = alarm.missions;
            float contentAlpha = this.contentAlpha;
            // Prayer alarms get an icon and a 6-unit spacer before the text; the else branch uses
            // a different Y key with an empty body.
            if (prayer != null) {
                composer.Y(-765394838);
                je2.a(rh7.a(), null, null, dq0.b(((m93) composer.k(p93.a)).a.f, contentAlpha), composer, 48, 4);
                a17.a(composer, c45.k(modifier, 6.0F));
                composer.q(false);
            } else {
                composer.Y(-765206482);
                composer.q(false);
            }
            List weekDays = WeekDays.days;
            Context context = this.context;
            String timeText;
            // For example, an offset of -10 formats before_prayer with 10 and the prayer name, 15
            // formats after_prayer with 15, and 0 formats at_prayer with the name only, so the
            // number shown is never negative.
            if (prayer != null) {
                String prayerName = context.getString(prayer.nameRes);
                int offset = alarm.prayerOffsetMinutes;
                if (offset == 0) {
                    timeText = context.getString(R.string.at_prayer, prayerName);
                } else if (offset < 0) {
                    timeText = context.getString(R.string.before_prayer, Integer.valueOf(-offset), prayerName);
                } else {
                    timeText = context.getString(R.string.after_prayer, Integer.valueOf(offset), prayerName);
                }
            } else {
                // LocalTime.of throws DateTimeException if hour is outside 0–23 or minute outside
                // 0–59; the result is formatted in the locale's short style with no date.
                LocalTime time = LocalTime.of(alarm.hour, alarm.minute);
                DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
                timeText = time.format(formatter);
            }
            // A prayer phrase is drawn at size 20, while a bare clock time is drawn at 36.
            long fontSize = g77.b(prayer != null ? 20 : 36);
            xz1 fontWeight = xz1.e0;
            uj1 theme = p93.a;
            oo5.b(timeText, null, dq0.b(((m93) composer.k(theme)).a.q, contentAlpha), fontSize, fontWeight, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
            // Closes the time line; the column stays open for the lines below.
            composer.q(true);
            // The trigger line appears only for prayer alarms with a known next time; it shows the
            // time alone in short localized style and is not scaled by contentAlpha.
            if (prayer != null && nextTrigger.time != null) {
                composer.Y(-841628220);
                ZonedDateTime triggerTime = nextTrigger.time;
                DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
                String triggerText = triggerTime.format(formatter);
                oo5.b(triggerText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((m93) composer.k(theme)).b.h, composer, 0, 0, 131070);
                composer.q(false);
            } else {
                composer.Y(-841499446);
                composer.q(false);
            }
            String label = alarm.label;
            // A label for which qb5.z is true becomes null, so it can drop out of the summary.
            if (qb5.z(label)) {
                label = null;
            }
            int repeatMode = alarm.repeatMode;
            String repeatLabel;
            // Mode 0 means once and Alarm.EVERY_DAY means every day; any other value lists, in
            // WeekDays.days order, the days for which isRepeatOn is true, labelled through
            // WeekDayLabelLambda and joined by spaces.
            if (repeatMode == 0) {
                repeatLabel = context.getString(R.string.repeat_once);
            } else {
                if (repeatMode == Alarm.EVERY_DAY) {
                    repeatLabel = context.getString(R.string.repeat_every_day);
                } else {
                    Iterable days = WeekDays.days;
                    ArrayList list = new ArrayList<>();
                    for (Object day : days) {
                        if (alarm.isRepeatOn((DayOfWeek) day)) {
                            list.add(day);
                        }
                    }
                    repeatLabel = wp0.I(list, " ", null, null, new WeekDayLabelLambda((byte) 6), 30);
                }
            }
            // The summary combines the label and repeatLabel with " · " as separator and is drawn
            // at 0.7 of contentAlpha.
            String summary = wp0.I(pr.s(new String[]{label, repeatLabel}), " \u00b7 ", null, null, null, 62);
            uj1 summaryTheme = p93.a;
            kp5 summaryStyle = ((m93) composer.k(summaryTheme)).b.k;
            oo5.b(summary, null, dq0.b(((m93) composer.k(summaryTheme)).a.q, 0.7F * contentAlpha), 0L, null, 0L, null,
                    0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
            // The icon row is emitted only when missions is non-empty; an empty list takes the
            // bare Y/q branch.
            if (!missions.isEmpty()) {
                composer.Y(-841156803);
                // Mission icons row
                zq spacing = new zq(6.0F, true, new r80((byte) 7));
                lh3 missionsModifier = l07.k(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                hq4 missionsPolicy = gq4.a(spacing, o62.j0, composer, 6);
                int missionsKeyHash = Long.hashCode(composer.U);
                t34 missionsLocals = composer.m();
                lh3 missionsMaterialized = wk7.e(composer, missionsModifier);
                composer.b0();
                if (composer.T) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                ge7.d(setMeasurePolicy, composer, missionsPolicy);
                ge7.d(setCompositionLocalMap, composer, missionsLocals);
                i01.r(missionsKeyHash, composer, setCompositeKeyHash, composer);
                ge7.d(setModifier, composer, missionsMaterialized);
                composer.Y(-598728557);
                // Draws one 18-unit icon per MissionConfig in list order, chosen by
                // MissionStyles.forType on its type, so two missions of the same type draw the
                // same icon twice.
                Iterator iterator = missions.iterator();
                while (iterator.hasNext()) {
                    je2.a(MissionStyles.forType(((MissionConfig) iterator.next()).type).icon, null,
                            c45.g(modifier, 18.0F), dq0.b(((m93) composer.k(p93.a)).a.a, contentAlpha), composer, 432,
                            0);
                }
                composer.q(false);
                // Closes the mission icon row; the q(false) after it matches the Y call that
                // opened this branch.
                composer.q(true);
                composer.q(false);
            } else {
                composer.Y(-840818934);
                composer.q(false);
            }
            // Closes the text column, so the switch that follows sits beside it in the outer row.
            composer.q(true);
            // The switch shows alarm.enabled and passes user changes to onEnabledChange; this row
            // does not update alarm itself.
            e57.a(alarm.enabled, onEnabledChange, null, false, null, composer, 0);
            // Closes the outer row opened first.
            composer.q(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
