/*
 * Checks an alarm's round trip through a fresh database: an alarm anchored to a prayer is upserted
 * and reloaded intact, then its prayer column is rewritten with raw SQL to a value that is no
 * constant name, and the reload must throw.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.prisania.app.core.db.AppDatabase_Impl;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Alarm;
import unnamed.DatabaseRunner;
import unnamed.Prayer;
import unnamed.AlarmDao;

/** The alarm DAO stores an alarm's prayer anchor by its enum name; a stored name that is no constant fails the load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseTest {

    private static Object await(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        // Runs the suspending block on runBlocking, so its result comes back synchronously to the
        // test thread; the block receives the coroutine scope and its continuation.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(scope, c));
    }

    @Test
    public void prayerAnchorIsStoredByNameAndAnUnknownNameFailsTheLoad() throws Exception {
        AppDatabase_Impl db = new AppDatabase_Impl();
        db.init(RuntimeEnvironment.getApplication(), null);
        AlarmDao dao = db.alarmDao();
        Alarm anchored = new Alarm(0, 0, 0, 127, Prayer.ASR, -10, "Before Asr", null, true, Collections.emptyList(), 5, 3, false);
        // The upsert runs through DatabaseRunner.perform, and the row id it returns is the key for
        // the loads below.
        long id = (Long) await((s, c) -> DatabaseRunner.perform(db, false, true,
                conn -> dao.upsertAdapter.upsert(conn, anchored), (Continuation) c));
        Alarm loaded = (Alarm) await((s, c) -> dao.loadAlarm(id, (Continuation) c));
        assertEquals(Prayer.ASR, loaded.prayer);
        assertEquals(-10, loaded.prayerOffsetMinutes);

        db.run(false, false, conn -> {
            // "Asr" differs from the constant name "ASR" only in case, and enum name lookup is
            // case-sensitive, so the load must reject it with the message checked below.
            conn.execSQL("UPDATE alarms SET prayer = ? WHERE id = ?", new Object[]{"Asr", id});
            return null;
        });
        try {
            await((s, c) -> dao.loadAlarm(id, (Continuation) c));
            fail("a prayer name that is not an enum constant must not load");
        } catch (IllegalArgumentException e) {
            assertEquals("Can't convert value to enum, unknown value: Asr", e.getMessage());
        }
        db.close();
    }
}
