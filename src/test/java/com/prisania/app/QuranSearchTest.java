package com.prisania.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ComposeHost;
import unnamed.Composer;
import unnamed.Effects;
import unnamed.IntState;
import unnamed.RecitationContent;
import unnamed.StateCell;
import unnamed.m32;
import unnamed.se4;
import unnamed.vz3;

/** J19 search: a typed query lists the matching ayat of the text database with their count; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class QuranSearchTest {
    @Test
    public void queryListsMatchingAyatAndOpensOne() throws Exception {
        se4 model = new se4(RuntimeEnvironment.getApplication());
        StateCell query = new StateCell(""), chosen = new StateCell(null), selected = new StateCell(null);
        StateCell matches = new StateCell(Collections.emptyList()), searchState = new StateCell(null);
        List<String> opened = new ArrayList<>();
        m32 onSelect = (page, id) -> {
            opened.add(page + "/" + id);
            return Unit.INSTANCE;
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = ComposeHost.setContent(activity, (m32) (c, changed) -> {
            StateCell results = Effects.collect((Composer) c, model.results, null);
            return new RecitationContent(model, query, chosen, false, onSelect, selected, new IntState(1), matches, searchState, results)
                    .d(new vz3(0f, 0f, 0f, 0f), c, 0);
        });
        shadowOf(Looper.getMainLooper()).idle();
        host.type(0, "merciful");
        for (int i = 0; i < 200 && host.findAll("2 results").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        host.find("2 results");
        host.tapText("1:3");
        assertEquals(List.of("1/3"), opened);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("merciful", query.getValue());
    }
}
