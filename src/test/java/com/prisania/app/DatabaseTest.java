package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.prisania.app.core.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Alarm;
import unnamed.DatabaseRunner;
import unnamed.Prayer;
import unnamed.PrayerTimesHelper;
import unnamed.RoomFlows;
import unnamed.m7;

/** J31: an alarm upserted through the alarm DAO is read back by id, and the query's flow re-emits on a write. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseTest {

    private static Object await(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(scope, c));
    }

    private static Alarm alarm(long id, boolean enabled) {
        return new Alarm(id, 5, 30, 127, null, 0, "Fajr", null, enabled, Collections.emptyList(), 5, 3, true);
    }

    @Test
    public void upsertedAlarmIsReadBackAndItsFlowReEmits() throws Exception {
        AppDatabase_Impl db = new AppDatabase_Impl();
        db.init(RuntimeEnvironment.getApplication(), null);
        PrayerTimesHelper dao = db.alarmDao();

        long id = (Long) await((s, c) -> DatabaseRunner.perform(db, false, true,
                conn -> dao.prayerFlow.upsert(conn, alarm(0, true)), (Continuation) c));
        Alarm loaded = (Alarm) await((s, c) -> dao.loadTimes(id, (Continuation) c));
        assertEquals(5, loaded.hour);
        assertEquals(30, loaded.minute);
        assertTrue(loaded.enabled);

        Flow flow = RoomFlows.createFlow(db, false, new String[]{"alarms"}, new m7((byte) 0, id, dao));
        List<Object> seen = new ArrayList<>();
        Flow writeAfterFirst = FlowKt.onEach(flow, (value, c) -> {
            if (seen.isEmpty()) {
                db.run(false, true, conn -> dao.prayerFlow.upsert(conn, alarm(id, false)));
            }
            seen.add(value);
            return Unit.INSTANCE;
        });
        await((s, c) -> FlowKt.toList(FlowKt.take(writeAfterFirst, 2), new ArrayList<>(), (Continuation) c));
        assertTrue(((Alarm) seen.get(0)).enabled);
        assertFalse(((Alarm) seen.get(1)).enabled);
        db.close();
    }

    @Test
    public void prayerAnchorIsStoredByNameAndAnUnknownNameFailsTheLoad() throws Exception {
        AppDatabase_Impl db = new AppDatabase_Impl();
        db.init(RuntimeEnvironment.getApplication(), null);
        PrayerTimesHelper dao = db.alarmDao();
        Alarm anchored = new Alarm(0, 0, 0, 127, Prayer.ASR, -10, "Before Asr", null, true, Collections.emptyList(), 5, 3, false);
        long id = (Long) await((s, c) -> DatabaseRunner.perform(db, false, true,
                conn -> dao.prayerFlow.upsert(conn, anchored), (Continuation) c));
        Alarm loaded = (Alarm) await((s, c) -> dao.loadTimes(id, (Continuation) c));
        assertEquals(Prayer.ASR, loaded.prayer);
        assertEquals(-10, loaded.prayerOffsetMinutes);

        db.run(false, false, conn -> {
            conn.execSQL("UPDATE alarms SET prayer = ? WHERE id = ?", new Object[]{"Asr", id});
            return null;
        });
        try {
            await((s, c) -> dao.loadTimes(id, (Continuation) c));
            fail("a prayer name that is not an enum constant must not load");
        } catch (IllegalArgumentException e) {
            assertEquals("Can't convert value to enum, unknown value: Asr", e.getMessage());
        }
        db.close();
    }
}
