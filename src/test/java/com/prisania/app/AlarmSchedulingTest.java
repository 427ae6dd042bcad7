/*
 * Checks the next-occurrence rule for fixed-time and prayer alarms against fixed instants in one
 * zone, then checks how AlarmScheduler.reschedule arms them through the shadow AlarmManager.
 * Prayer times come from a function of a date and a prayer. FAJR_AT_FIVE returns 05:00 for Fajr
 * and null for every other prayer, so Fajr is the only prayer with a time in these tests.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.Alarm;
import unnamed.AlarmScheduler;
import unnamed.Prayer;
import unnamed.VariantHolder;
import unnamed.m32;

// The next trigger of an alarm (fixed time or prayer time plus offset, weekday mask) and its arming.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmSchedulingTest {
    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");
    /**
     * Bits for the days mask: MONDAY | WEDNESDAY gives 5, and isRepeatOn reads that back as
     * Wednesday on and Tuesday off.
     */
    private static final int MONDAY = 1, WEDNESDAY = 4;

    /**
     * Only id, time, days, prayer, offset and enabled vary; the label, the empty mission list and
     * the trailing settings are the same for every alarm.
     */
    private static Alarm alarm(long id, int hour, int minute, int days, Prayer prayer, int offset, boolean enabled) {
        return new Alarm(id, hour, minute, days, prayer, offset, "Wake up", null, enabled, Collections.emptyList(), 5, 3, true);
    }

    /** Fajr at 05:00 every day. */
    private static final m32 FAJR_AT_FIVE = (date, prayer) -> prayer == Prayer.FAJR ? ((LocalDate) date).atTime(5, 0) : null;

    private static ZonedDateTime at(int month, int day, int hour, int minute) {
        return ZonedDateTime.of(2024, month, day, hour, minute, 0, 0, ZONE); // May 2024: the 6th is a Monday
    }

    @Test
    public void onceAlarmRingsTodayOrTomorrow() {
        // Days mask 0 and no prayer: from 06:00 the 07:30 ring is the same day, but from exactly
        // 07:30 it moves to the next day, so a trigger equal to now does not count.
        assertEquals(at(5, 6, 7, 30), VariantHolder.getNextOccurrence(alarm(1, 7, 30, 0, null, 0, true), at(5, 6, 6, 0), null));
        assertEquals(at(5, 7, 7, 30), VariantHolder.getNextOccurrence(alarm(1, 7, 30, 0, null, 0, true), at(5, 6, 7, 30), null));
    }

    @Test
    public void weekdayMaskSkipsToTheNextChosenDay() {
        Alarm mondayAndWednesday = alarm(2, 7, 0, MONDAY | WEDNESDAY, null, 0, true);
        // From Monday 09:00, Monday's 07:00 has passed and Tuesday is off, so the next ring is
        // Wednesday at 07:00, two days later.
        assertEquals(at(5, 8, 7, 0), VariantHolder.getNextOccurrence(mondayAndWednesday, at(5, 6, 9, 0), null));
        assertTrue(mondayAndWednesday.isRepeatOn(java.time.DayOfWeek.WEDNESDAY));
        assertFalse(mondayAndWednesday.isRepeatOn(java.time.DayOfWeek.TUESDAY));
    }

    @Test
    public void prayerAlarmFollowsThePrayerTimePlusOffset() {
        Alarm beforeFajr = alarm(3, 0, 0, 0, Prayer.FAJR, -20, true);
        // Fajr at 05:00 minus 20 minutes is 04:40. At 04:50 that time has passed, so the alarm
        // rings at 04:40 the next day, and the alarm's own 0:00 plays no part.
        assertEquals(at(5, 7, 4, 40), VariantHolder.getNextOccurrence(beforeFajr, at(5, 6, 4, 50), FAJR_AT_FIVE));
        // The provider returns null for Isha, so there is no next occurrence and null comes back.
        assertNull(VariantHolder.getNextOccurrence(alarm(4, 0, 0, 0, Prayer.ISHA, 0, true), at(5, 6, 4, 50), FAJR_AT_FIVE));
    }

    @Test
    public void rescheduleArmsAnAlarmClockAndCancelsWhenDisabled() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Context context = RuntimeEnvironment.getApplication();
        // The second argument maps a zone to a prayer-time function; here every zone gets
        // FAJR_AT_FIVE.
        AlarmScheduler scheduler = new AlarmScheduler(context, zone -> FAJR_AT_FIVE);
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        Alarm alarm = alarm(7, 6, 15, 0, null, 0, true);
        ZonedDateTime trigger = (ZonedDateTime) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> scheduler.reschedule(alarm, c));
        assertNotNull(trigger);
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms.peekNextScheduledAlarm();
        // The armed trigger is the same instant that reschedule returned, to the millisecond.
        assertEquals(trigger.toInstant().toEpochMilli(), scheduled.getTriggerAtMs());
        assertNotNull(scheduled.getAlarmClockInfo());
        Intent fire = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals("com.prisania.app.action.ALARM_FIRE", fire.getAction());
        assertEquals(7L, fire.getLongExtra("alarm_id", -1));
        // The snooze extra is read with a default of true, so getting false proves the scheduler
        // set it to false.
        assertFalse(fire.getBooleanExtra("snooze", true));
        assertEquals(14, shadowOf(scheduled.operation).getRequestCode());

        // Rescheduling the disabled copy cancels the armed alarm and leaves nothing scheduled.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> scheduler.reschedule(alarm.withEnabled(false), c));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void withoutExactAlarmPermissionAnInexactAlarmIsSet() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        Context context = RuntimeEnvironment.getApplication();
        AlarmScheduler scheduler = new AlarmScheduler(context, zone -> FAJR_AT_FIVE);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> scheduler.reschedule(alarm(8, 6, 15, 0, null, 0, true), c));
        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        // Without the permission the scheduler sets a plain RTC_WAKEUP alarm rather than an alarm
        // clock.
        assertNull(scheduled.getAlarmClockInfo());
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.getType());
    }
}
