/* Stand-in for Compose's PagerState: the current page (a state) and the page count block. */
package unnamed;

public class a91 extends TimelineWindow {
    public final IntState currentPage;
    final Object pageCount;

    public a91(int initialPage, Object pageCount) {
        currentPage = new IntState(initialPage);
        this.pageCount = pageCount;
    }

    /** currentPage */
    public final int k() { return currentPage.getInt(); }

    public final int pageCount() { return pageCount == null ? 0 : ((Number) Fn.call0(pageCount)).intValue(); }

    @Override public final void scrollTo(int page, float offset, boolean animate) { currentPage.setValue(page); }
}
