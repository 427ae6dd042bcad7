package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppFiles;
import unnamed.CellSegment;
import unnamed.ComposeHost;
import unnamed.ControllerState;
import unnamed.DiffKind;
import unnamed.QuestionItem;
import unnamed.QuizComposables;
import unnamed.m32;
import unnamed.o42;

/** Page 1's word cells come from the page database and the quiz's page paints them. */
@RunWith(RobolectricTestRunner.class)
public class MushafCellsTest {
    /** Keeps the rectangles drawn on it. */
    static class Rects extends Canvas {
        final List<RectF> drawn = new ArrayList<>();

        @Override
        public void drawRect(RectF rect, Paint paint) {
            drawn.add(new RectF(rect));
        }
    }

    @Test
    public void pageOneHasAlFatihahsWordsInOrderAndPaintsThem() {
        Activity activity = Robolectric.buildActivity(AlarmEditorTest.Host.class).setup().get();
        AppFiles files = new AppFiles(activity);
        files.installCells();

        List<String> expected = new ArrayList<>();
        int[] words = {4, 4, 2, 3, 4, 3, 9}; // the uthmani words of Al-Fatihah's seven ayat
        for (int ayah = 1; ayah <= 7; ayah++) {
            for (int word = 1; word <= words[ayah - 1]; word++) expected.add("1:" + ayah + ":" + word);
        }
        List<String> keys = new ArrayList<>();
        for (CellSegment cell : files.cells(1)) keys.add(cell.surah + ":" + cell.ayah + ":" + cell.word);
        assertEquals(expected, keys);

        // the quiz asks ayah 1's four words: one right, one wrong, the third is current
        ControllerState state = new ControllerState(
                Arrays.asList(new QuestionItem(1, 1, 1, 1), new QuestionItem(1, 1, 2, 1), new QuestionItem(1, 1, 3, 1), new QuestionItem(1, 1, 4, 1)),
                Arrays.asList(DiffKind.CORRECT, DiffKind.WRONG), 2, Collections.emptyList(), false, 0f, null, null, 0, null);
        ComposeHost screen = ComposeHost.setContent(activity, (m32) (c, changed) -> {
            QuizComposables.OptionsRow(state, false, files, (m32) (page, x) -> Unit.INSTANCE, (o42) c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(screen.dump(), screen.dump().contains("Canvas"));
        Rects canvas = new Rects();
        screen.root.draw(canvas);
        // 25 words outside the question dimmed, the right and the wrong word, the current word
        assertEquals(28, canvas.drawn.size());
        // right to left: the first word is right of the second
        assertTrue(canvas.drawn.get(0).left > canvas.drawn.get(1).right);
    }
}
