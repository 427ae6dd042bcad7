/*
 * Each test opens an AyahRepository on the application context and calls its suspending methods
 * through run, which blocks until they return so results can be asserted directly. The numbers
 * checked are facts of the shipped data: ids run 1 to 6236 over pages 1 to 604 and 114 suras.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.Ayah;
import unnamed.AyahRepository;
import unnamed.Sura;

// The shipped Quran text database read through AyahRepository (ayah by id, by page, by range; suras).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuranTextTest {
    /**
     * A fresh repository is created before each test by openShippedDatabase.
     */
    private AyahRepository repository;

    @Before
    public void openShippedDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        repository = new AyahRepository(context);
    }

    /**
     * runBlocking with an empty context hands the lambda its continuation and makes the test
     * thread wait for the suspend call's result.
     */
    private static Object run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void readsAyahByIdAndNothingForAMissingId() throws Exception {
        // Id 2 is the second ayah overall, which is sura 1, ayah 2.
        Ayah ayah = (Ayah) run((scope, c) -> repository.getAyah(2, c));
        assertEquals(1, ayah.sura);
        assertEquals(2, ayah.aya);
        assertEquals("ٱلۡحَمۡدُ لِلَّهِ رَبِّ ٱلۡعَٰلَمِينَ", ayah.uthmani);
        assertEquals("الحمد لله رب العلمين", ayah.simple); // the Uthmani text without its marks
        // 6237 is one past the last id (6236, checked below), so a missing id gives null rather
        // than an exception.
        assertNull(run((scope, c) -> repository.getAyah(6237, c)));
    }

    @Test
    public void readsAPageAndARangeInOrder() throws Exception {
        List<?> page = (List<?>) run((scope, c) -> repository.getAyahsByPage(1, c));
        // Page 1 holds the seven ayat of Al-Fatihah, and the first is id 1.
        assertEquals(7, page.size());
        assertEquals(1, ((Ayah) page.get(0)).id);
        // Both ends are included: 7..8 returns 1:7 and 2:1, in that order.
        List<?> range = (List<?>) run((scope, c) -> repository.getAyahsInRange(7, 8, c));
        assertEquals(2, range.size());
        assertEquals("Alif, Lam, Meem", ((Ayah) range.get(1)).en);
        List<?> last = (List<?>) run((scope, c) -> repository.getAyahsByPage(604, c));
        // The last page ends with the last id, 6236.
        assertEquals(6236, ((Ayah) last.get(last.size() - 1)).id);
    }

    @Test
    public void surasComeByNumber() throws Exception {
        Sura second = (Sura) run((scope, c) -> repository.getSura(2, c));
        assertEquals("Al-Baqarah", second.latinName);
        // firstAyah is a global id: the seven ayat of sura 1 come first, so 2:1 is 8.
        assertEquals(8, second.firstAyah);
        assertEquals(286, second.ayahCount);
        assertEquals(114, ((List<?>) run((scope, c) -> repository.getSuras(c))).size());
        assertEquals("الفاتحة", ((Sura) run((scope, c) -> repository.getSura(1, c))).name);
    }
}
