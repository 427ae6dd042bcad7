/*
 * Runs the Whisper self-test with a callback that collects each SelfTestResult into a list,
 * blocking on its suspending run. It checks the returned status line and that no result was
 * reported, since the native library is not loaded under Robolectric.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.SelfTestResult;
import unnamed.WhisperSelfTestCoroutine;

// Whisper self-test: without the native library it reports the engine unavailable and runs no sample.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WhisperSelfTestTest {
    @Test
    public void selfTestReportsMissingNativeLibrary() throws Exception {
        List<SelfTestResult> reported = new ArrayList<>();
        // Each result the test reports goes through reported::add into the list.
        WhisperSelfTestCoroutine test = new WhisperSelfTestCoroutine(RuntimeEnvironment.getApplication(), reported::add);
        Object status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> test.run(c));
        assertEquals("native library not loaded", status);
        // An empty list shows that no sample ran.
        assertTrue(reported.isEmpty());
    }
}
