/*
 * Stand-in for Compose's LazyColumn: the items the content declares on a ListScope are all
 * composed, in a column that scrolls (no recycling here). Each item runs in a group of its key,
 * so items keep their slots when the list changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public class LazyLists implements ListScope, yv2 {
    private final ArrayList<Object[]> items = new ArrayList<>();

    @Override public void item(Object key, Object contentType, Object content) { items.add(new Object[] {key, content, null}); }

    @Override public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            items.add(new Object[] {key == null ? null : Fn.call1(key, i), itemContent, i});
        }
    }

    /** Emits the list: modifier, padding around the items, arrangement between them. */
    public static void column(Composer c, Modifier modifier, Object arrangement, Object alignment, rz3 padding, Object content) {
        LazyLists scope = new LazyLists();
        if (content != null) Fn.call1(content, scope);
        Modifier m = Mods.scroll(modifier == null ? ih3.X : modifier, true, null);
        if (padding != null) m = Mods.padding(m, padding);
        UiNodes.emit(c, new LinearPolicy(true, arrangement, alignment), m, (kotlin.jvm.functions.Function0<Object>) () -> {
            int n = 0;
            for (Object[] it : scope.items) {
                c.startMovableGroup(0x1a2b, it[0] == null ? n : it[0]);
                if (it[2] == null) Fn.call3(it[1], scope, c, 0);
                else ((kotlin.jvm.functions.Function4) it[1]).invoke(scope, it[2], c, 0);
                c.end(false);
                n++;
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
