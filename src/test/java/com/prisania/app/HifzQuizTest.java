/*
 * Renders the hifz result summary and engine error message over one fixed controller state and
 * checks their texts, then checks the word-to-index map built from the same state's questions.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ComposeHost;
import unnamed.ControllerState;
import unnamed.DiffKind;
import unnamed.QuestionItem;
import unnamed.QuizComposables;
import unnamed.hx5;
import unnamed.m32;
import unnamed.o42;

/** The hifz session's result counts and error text, and its word-to-index map. */
@RunWith(RobolectricTestRunner.class)
public class HifzQuizTest {
    /**
     * There are four questions with statuses CORRECT, WRONG, SKIPPED and PENDING. The fourth
     * question repeats the first question's first three values, which the index-map test relies
     * on.
     */
    private static ControllerState state(String error) {
        return new ControllerState(
                Arrays.asList(new QuestionItem(1, 1, 0, 1), new QuestionItem(1, 1, 1, 1), new QuestionItem(1, 2, 0, 1), new QuestionItem(1, 1, 0, 2)),
                Arrays.asList(DiffKind.CORRECT, DiffKind.WRONG, DiffKind.SKIPPED, DiffKind.PENDING),
                3, Collections.emptyList(), false, 0f, error, null, 2, null);
    }

    @Test
    public void summaryCountsSkippedAsMistakesAndShowsTheError() {
        Activity activity = Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get();
        ControllerState s = state("unavailable");
        ComposeHost screen = ComposeHost.setContent(activity, (m32) (c, changed) -> {
            QuizComposables.ResultSummary(s, (o42) c, 0);
            QuizComposables.EngineErrorMessage(s, (o42) c, 0);
            return Unit.INSTANCE;
        });
        // Each find asserts the text is present. Mistakes are 2 because WRONG and SKIPPED both
        // count, while PENDING counts as neither a correct answer nor a mistake.
        screen.find("Correct: 1");
        screen.find("Mistakes: 2");
        screen.find("Hints: 2");
        screen.find("Speech recognition is unavailable (unavailable)");
    }

    @Test
    public void indexMapKeepsTheLastDuplicate() {
        Map<?, ?> map = QuizComposables.buildIndexMap(state(null));
        // Questions 0 and 3 share the key (1, 1, 0), and the later entry overwrites the earlier
        // one, so the key maps to 3 and the map holds 3 entries for 4 questions.
        assertEquals(3, map.get(new hx5(1, 1, 0)));
        assertEquals(1, map.get(new hx5(1, 1, 1)));
        assertEquals(3, map.size());
    }
}
