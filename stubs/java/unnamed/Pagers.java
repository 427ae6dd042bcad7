/*
 * Stand-in for Compose's pager: rememberPagerState and HorizontalPager, which shows the current
 * page only (no swiping here; the page changes through the state).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public class Pagers {
    public static PagerController remember(int initialPage, float offset, int mask, Object pageCount, Composer c) {
        Object v = c.rememberedValue();
        if (v == xv6.EMPTY) {
            v = new PagerController(initialPage, pageCount);
            c.updateRememberedValue(v);
        }
        return (PagerController) v;
    }

    /** HorizontalPager: the content of the state's current page (content takes scope, page, composer, changed). */
    public static void pager(Composer c, Modifier modifier, a91 state, Object content) {
        Modifier m = Mods.fill(modifier == null ? ih3.X : modifier, true, false, 1f);
        UiNodes.emit(c, BoxPolicy.TOP_START, m, (kotlin.jvm.functions.Function0<Object>) () -> {
            int page = state.k();
            if (page >= 0 && page < state.pageCount()) {
                c.startMovableGroup(0x5a6e, page);
                ((kotlin.jvm.functions.Function4) content).invoke(new pl5() {}, page, c, 0);
                c.end(false);
            }
            return Unit.INSTANCE;
        });
    }
}
