/*
 * Runs the hifz recitation pieces on a Robolectric host. TextDiff aligns spoken words against the
 * written ones, and a PracticeSession is built over two ayah groups, a fresh in-memory-initialised
 * database and a repository, then fed recognised text through its listener. Each text marks one
 * ayah's words, and the summary appears only after the last ayah. The session's coroutine scope
 * then writes the ayah statistics and one attempt row, which the test polls for before reading
 * them back.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.prisania.app.core.db.AppDatabase_Impl;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AnswerStatus;
import unnamed.DiffKind;
import unnamed.GroupStats;
import unnamed.RepositoryQuery;
import unnamed.SessionPreferences;
import unnamed.SessionRepository;
import unnamed.TextDiff;
import unnamed.PracticeSession;
import unnamed.WordGroup;
import unnamed.WordItem;

// Recitation text diff, a hifz session: recited words marked, summary, attempts and ayah statistics stored.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HifzSessionTest {
    private static WordGroup ayah(int id, String... words) {
        WordItem[] items = new WordItem[words.length];
        // Each word serves as both fields of its WordItem, so the written and the recognised forms
        // compare equal.
        for (int i = 0; i < words.length; i++) items[i] = new WordItem(words[i], words[i], null);
        // The key is built as "1:" plus the id, so ayah(2, ...) gets "1:2".
        return new WordGroup(id, "1:" + id, "hifz", "quran", Arrays.asList(items));
    }

    @Test
    public void alignmentMarksRightWrongAndSkippedWords() {
        List<String> original = Arrays.asList("الحمد", "لله", "رب", "العالمين");
        java.util.ArrayList<String> spoken = new java.util.ArrayList<>(Arrays.asList("الحمد", "لله", "العالمين"));
        // The spoken list lacks the original's third word, so the alignment must record a skip
        // rather than shift the later words onto wrong partners.
        unnamed.DiffResult result = TextDiff.alignWords(original, spoken, 0);
        // pos ends at 4, the length of the original list, because the aligner walked past every
        // written word, the skipped one included.
        assertEquals(4, result.pos);
        assertEquals(Arrays.asList(DiffKind.CORRECT, DiffKind.CORRECT, DiffKind.SKIPPED, DiffKind.CORRECT),
                result.steps.stream().map(step -> step.kind).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void recitedSessionIsSummedUpAndStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase_Impl database = new AppDatabase_Impl();
        database.init(app, null);
        // The repository and the test share this database object, so rows the session writes are
        // visible to database.run below.
        SessionRepository repository = new SessionRepository(database);
        PracticeSession session = new PracticeSession(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), repository,
                () -> { }, new SessionPreferences(),
                Arrays.asList(ayah(1, "بسم", "الله", "الرحمن", "الرحيم"), ayah(2, "الحمد", "لله", "رب", "العالمين")), false);

        session.start(); // no recogniser in the test host
        // Starting without a recogniser reports "unavailable" in the UI state, but the listener
        // still accepts text fed in by hand.
        assertEquals("unavailable", session.getUiState().getValue().error);

        session.getListener().onText("بسم الله الرحمن الرحيم");
        // Index 3 is the first ayah's fourth and last word.
        assertEquals(AnswerStatus.CORRECT, session.getUiState().getValue().statuses.get(3));
        // No summary yet, because the second ayah has not been recited.
        assertNull(session.getUiState().getValue().summary);
        session.getListener().onText("الحمد لله رب العلمين");
        assertNotNull(session.getUiState().getValue().summary);
        // 8 is the four words of each of the two ayahs.
        assertEquals(8, session.getUiState().getValue().summary.completedItems);

        // the statistics are written in the session's scope, off this thread
        QuranReaderTest.idleUntil(() -> database.run(true, false, new RepositoryQuery(1, (byte) 3)) != null);
        // The statistics are read again after the poll succeeds: attempts 1 and failedCount 0 for
        // this single recitation, with a pass time set.
        GroupStats first = (GroupStats) database.run(true, false, new RepositoryQuery(1, (byte) 3));
        assertEquals(1, first.attempts);
        assertEquals(0, first.failedCount);
        assertNotNull(first.lastPassedAt);
        Long attempts = (Long) database.run(true, false, db -> {
            // One attempt row covers the whole recited range, from the first ayah id to the last
            // (1 to 2).
            try (android.database.Cursor c = db.rawQuery("SELECT COUNT(*) FROM hifz_attempts WHERE fromId = 1 AND toId = 2", null)) {
                c.moveToFirst();
                return c.getLong(0);
            }
        });
        assertEquals(Long.valueOf(1), attempts);
    }
}
