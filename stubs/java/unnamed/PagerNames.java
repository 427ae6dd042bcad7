/* Stand-ins for the other names of Compose's pager API; see Pagers and a91. */
package unnamed;

import kotlin.Unit;

final class PagerController extends a91 {
    PagerController(int initialPage, Object pageCount) { super(initialPage, pageCount); }
}

/** rememberPagerState. */
final class s04 {
    public static PagerController b(int initialPage, float offset, int mask, Object pageCount, Composer c) {
        return Pagers.remember(initialPage, offset, mask, pageCount, c);
    }
}

/** HorizontalPager (merged statics). */
final class dk7 {
    public static void a(int a1, int a2, int mask, Object a4, Object a5, Object content, Object a7, Object a8, a91 state,
            Composer c, Object a11, Object a12, Object a13, Object a14, Object a15, boolean a16) {
        // Only state and content are used, unlike Compose's HorizontalPager, which applies its
        // modifier, padding and other arguments.
        Pagers.pager(c, null, state, content);
    }
}

/** PagerScope. */
interface pl5 {
}

/** animateScrollToPage. */
final class ProcessingDelay {
    public static Object delay(TimelineWindow window, int page, Object continuation) {
        window.scrollTo(page, 0f, true);
        return Unit.INSTANCE;
    }
}
