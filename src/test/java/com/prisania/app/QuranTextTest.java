package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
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

// J20: the Quran text database read through AyahRepository (ayah by id, by page, by range; suras).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuranTextTest {
    private AyahRepository repository;

    @Before
    public void installDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("quran.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE ayahs (id INTEGER PRIMARY KEY, sura INTEGER, aya INTEGER, page INTEGER, juz INTEGER,"
                + " quarter INTEGER, uthmani TEXT, simple TEXT, en TEXT)");
        db.execSQL("CREATE TABLE suras (number INTEGER PRIMARY KEY, name TEXT, latin_name TEXT, ayah_count INTEGER,"
                + " first_ayah INTEGER)");
        String[][] ayahs = {
                {"1", "1", "1", "1", "بِسْمِ ٱللَّهِ ٱلرَّحْمَٰنِ ٱلرَّحِيمِ", "بسم الله الرحمن الرحيم", "In the name of Allah"},
                {"2", "1", "2", "1", "ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ", "الحمد لله رب العالمين", "All praise is for Allah"},
                {"8", "2", "1", "2", "الٓمٓ", "الم", "Alif, Lam, Mim"},
        };
        for (String[] a : ayahs) {
            db.execSQL("INSERT INTO ayahs VALUES (?, ?, ?, ?, 1, 1, ?, ?, ?)", new Object[]{a[0], a[1], a[2], a[3], a[4], a[5], a[6]});
        }
        db.execSQL("INSERT INTO suras VALUES (2, 'البقرة', 'Al-Baqarah', 286, 8)");
        db.execSQL("INSERT INTO suras VALUES (1, 'الفاتحة', 'Al-Fatihah', 7, 1)");
        db.close();
        repository = new AyahRepository(context);
    }

    private static Object run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void readsAyahByIdAndNothingForAMissingId() throws Exception {
        Ayah ayah = (Ayah) run((scope, c) -> repository.getAyah(2, c));
        assertEquals(1, ayah.sura);
        assertEquals(2, ayah.aya);
        assertEquals("الحمد لله رب العالمين", ayah.simple);
        assertNull(run((scope, c) -> repository.getAyah(99, c)));
    }

    @Test
    public void readsAPageAndARangeInOrder() throws Exception {
        List<?> page = (List<?>) run((scope, c) -> repository.getAyahsByPage(1, c));
        assertEquals(2, page.size());
        assertEquals(1, ((Ayah) page.get(0)).id);
        List<?> range = (List<?>) run((scope, c) -> repository.getAyahsInRange(2, 8, c));
        assertEquals(2, range.size());
        assertEquals("Alif, Lam, Mim", ((Ayah) range.get(1)).en);
    }

    @Test
    public void surasComeByNumber() throws Exception {
        Sura second = (Sura) run((scope, c) -> repository.getSura(2, c));
        assertEquals("Al-Baqarah", second.latinName);
        assertEquals(286, second.ayahCount);
        assertEquals("الفاتحة", ((Sura) run((scope, c) -> repository.getSura(1, c))).name);
    }
}
