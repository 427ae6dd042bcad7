package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prisania.app.alarm.data.MissionConfig;
import com.prisania.app.core.db.AppDatabase_Impl;
import java.time.DayOfWeek;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.Alarm;
import unnamed.MissionStatus;
import unnamed.Prayer;
import unnamed.PrayerTimesHelper;

// J31: an alarm's missions (a JSON column) and repeat days stored and read back through the alarm DAO.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmDaoTest {
    private AppDatabase_Impl database;
    private PrayerTimesHelper dao;

    @Before
    public void openDatabase() {
        database = new AppDatabase_Impl();
        database.init(RuntimeEnvironment.getApplication(), null);
        dao = database.alarmDao();
    }

    private long upsert(Alarm alarm) {
        return (Long) database.run(false, true, db -> dao.prayerFlow.upsert(db, alarm));
    }

    private Alarm load(long id) throws InterruptedException {
        return (Alarm) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.loadTimes(id, c));
    }

    @Test
    public void prayerAlarmWithMissionsRoundTrips() throws Exception {
        Alarm alarm = new Alarm(0, 0, 0, Alarm.EVERY_DAY, Prayer.FAJR, -15, "Tahajjud", "before Fajr", true,
                Arrays.asList(new MissionConfig(MissionStatus.MATH, 3, 5, null), new MissionConfig(MissionStatus.BARCODE, 2, 1, "4006381333931")),
                10, 3, false);
        long id = upsert(alarm);
        Alarm loaded = load(id);
        assertEquals(id, loaded.id);
        assertEquals(Prayer.FAJR, loaded.prayer);
        assertEquals(-15, loaded.prayerOffsetMinutes);
        assertEquals("before Fajr", loaded.note);
        assertEquals(2, loaded.missions.size());
        assertEquals(MissionStatus.BARCODE, loaded.missions.get(1).type);
        assertEquals("4006381333931", loaded.missions.get(1).payload);
        assertEquals(5, loaded.missions.get(0).count);
        assertTrue(loaded.isRepeatOn(DayOfWeek.SUNDAY));
        assertFalse(loaded.vibrate);
    }
}
