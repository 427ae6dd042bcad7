/*
 * Stands in for navigation-compose's rememberNavController and NavHost, and Material3's
 * NavigationBar with its items. NavHost builds the graph once through the caller's builder block
 * (a function taking the vn3 builder), then shows the top entry of the controller's back stack:
 * the destination's content, in a group keyed by the entry so that each visit has its own
 * remembered state. The content gets (scope, entry, composer, changed) or (entry, composer, changed)
 * as its block takes them. While there is an entry to go back to, the activity's back press pops it.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class NavHosts {
    public static yn3 rememberNavController(ComposerScope composer) {
        Composer c = MaterialParts.c(composer);
        c.startReplaceGroup(0x4e6176);
        Object v = c.rememberedValue();
        if (!(v instanceof yn3)) {
            v = new yn3();
            c.updateRememberedValue(v);
        }
        c.end(false);
        return (yn3) v;
    }

    /** The current back stack as composition state (recomposes on navigation). */
    @SuppressWarnings("unchecked")
    public static List<fn3> backStack(NavController nav, ComposerScope composer) {
        return (List<fn3>) Effects.collect(MaterialParts.c(composer), nav.backStack, null).getValue();
    }

    public static void host(NavController nav, String startRoute, Modifier modifier, Object builder, ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        if (nav.graph == null) {
            vn3 g = new vn3(startRoute);
            Fn.call1(builder, g);
            nav.setGraph(g.build());
        }
        List<fn3> stack = backStack(nav, composer);
        c.startReplaceGroup(0x4e6178);
        Object back = c.rememberedValue();
        if (!(back instanceof NavBack)) {
            back = new NavBack(nav);
            c.updateRememberedValue(back);
            Object activity = c.consume(AndroidLocals.CONTEXT);
            if (activity instanceof BackDispatcherHost && activity instanceof LifecycleHost) {
                ((BackDispatcherHost) activity).getOnBackPressedDispatcher().addCallback((LifecycleHost) activity, (NavBack) back);
            }
        }
        c.end(false);
        ((NavBack) back).isEnabled = stack.size() > 1;
        fn3 top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        MaterialParts.box(c, Mods.fill(MaterialParts.mod(modifier), true, true, 1f), MaterialParts.TOP_START, () -> {
            if (top == null) return;
            c.startMovableGroup(0x4e6177, top.id);
            jt0 content = top.destination.content;
            if (content.block instanceof Function4) content.invoke(null, top, c, 0);
            else MaterialParts.slot(content, top, c);
            c.end(false);
        });
    }

    /** NavigationBar: a full-width row of items (RowScope content). */
    public static void bar(Modifier modifier, Object content, ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        Modifier m = Mods.padding(MaterialParts.surface(Mods.fill(MaterialParts.mod(modifier), true, false, 1f), s.surfaceContainer, null),
                0f, 12f, 0f, 16f);
        MaterialParts.row(c, m, MaterialParts.START, () -> MaterialParts.withColor(c, s.onSurfaceVariant,
                () -> MaterialParts.slot(content, RowScopeInstance.INSTANCE, c)));
    }

    /** NavigationBarItem: takes an equal share of the bar; the icon over the label, highlighted when selected. */
    public static void item(boolean selected, Object onClick, Object icon, Object label, ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        Modifier m = Mods.info(Mods.clickable(ModChain.plus(ih3.X, new ou2(1f, true)), true, onClick), "NavigationBarItem selected=" + selected);
        MaterialParts.column(c, m, MaterialParts.START, MaterialParts.H_CENTER, () -> {
            Modifier pill = Mods.padding(MaterialParts.surface(ih3.X, selected ? s.secondaryContainer : 16L, aq4.a), 20f, 4f, 20f, 4f);
            MaterialParts.box(c, pill, MaterialParts.BOX_CENTER, () -> MaterialParts.withColor(c,
                    selected ? s.onSecondaryContainer : s.onSurfaceVariant, () -> MaterialParts.slot(icon, null, c)));
            MaterialParts.withColor(c, selected ? s.onSurface : s.onSurfaceVariant, () -> MaterialParts.slot(label, null, c));
        });
    }

    /** NavHost's back callback: pops the controller's top entry. */
    static final class NavBack extends BackCallback {
        private final NavController nav;

        NavBack(NavController nav) {
            super(false);
            this.nav = nav;
        }

        @Override
        public void handleOnBackPressed() {
            nav.popBackStack();
        }
    }
}
