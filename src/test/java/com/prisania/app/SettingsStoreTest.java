/*
 * Both tests write through a PreferencesStore over a w41 wrapping a file under datastore/, then
 * read back the first AppSettings a SettingsRepository emits. await blocks on runBlocking so these
 * suspend calls can be made from the test. The first test reads from a second store on the same
 * file, so the value must have reached the file. The second reuses one store and repository and
 * rewrites the adhan prayer set, showing how stored names become Prayer values.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppSettings;
import unnamed.SettingsRepository;
import unnamed.Keys;
import unnamed.Prayer;
import unnamed.PreferenceEditor;
import unnamed.PreferencesStore;
import unnamed.SettingsCoroutine;
import unnamed.w41;

/**
 * A prayer adjustment written through SettingsCoroutine is read back, as AppSettings through
 * StateMachineCollector's mapping, by a store opened anew on the same file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsStoreTest {

    /**
     * Casts runBlocking's continuation so the block can pass it to a store or flow call.
     */
    private static Object await(Function2<Object, Continuation, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(scope, (Continuation) c));
    }

    @Test
    public void adjustmentWrittenIsReadBackAfterANewStoreInstance() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/settings.preferences_pb");
        PreferencesStore store = new PreferencesStore(new w41(file));
        // The SettingsCoroutine is the edit block itself and writes an adjustment of 4 for Asr.
        await((s, c) -> store.edit(new SettingsCoroutine(Prayer.ASR, 4, null), c));

        SettingsRepository reopened = new SettingsRepository(new PreferencesStore(new w41(file)));
        AppSettings settings = (AppSettings) await((s, c) -> FlowKt.first(reopened.getSettings(), c));

        assertEquals(Integer.valueOf(4), settings.adjustments.get(Prayer.ASR));
        // Fajr was never written, yet it reads as 0, so adjustments missing from the file default
        // to zero.
        assertEquals(Integer.valueOf(0), settings.adjustments.get(Prayer.FAJR));
    }

    @Test
    public void unknownAdhanPrayerNamesAreSkippedAndOnlyAnAbsentKeyGivesTheFiveDefaults() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/adhan.preferences_pb");
        PreferencesStore store = new PreferencesStore(new w41(file));
        SettingsRepository settings = new SettingsRepository(store);
        // "X" is not the name of any Prayer.
        await((s, c) -> store.edit((Function2<Object, Object, Object>) (editor, k) -> {
            ((PreferenceEditor) editor).put(Keys.ADHAN_PRAYERS, new HashSet<>(Arrays.asList("FAJR", "X")));
            return Unit.INSTANCE;
        }, c));
        // {"FAJR", "X"} becomes {FAJR}: the unknown name is dropped rather than failing the read.
        assertEquals(Collections.singleton(Prayer.FAJR),
                ((AppSettings) await((s, c) -> FlowKt.first(settings.getSettings(), c))).adhanPrayers);

        // With only an unknown name stored, the key is still present, so the set read back is
        // empty rather than a default set.
        await((s, c) -> store.edit((Function2<Object, Object, Object>) (editor, k) -> {
            ((PreferenceEditor) editor).put(Keys.ADHAN_PRAYERS, Collections.singleton("X"));
            return Unit.INSTANCE;
        }, c));
        assertTrue(((AppSettings) await((s, c) -> FlowKt.first(settings.getSettings(), c))).adhanPrayers.isEmpty());
    }
}
