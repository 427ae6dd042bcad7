/* Stand-in for a pager or list state a suspend block scrolls (here at once, without animation). */
package unnamed;

public abstract class TimelineWindow {
    public final Object awaitReady(Object continuation) { return e06.a; }

    public final int indexOf(int page) { return page; }

    public abstract void scrollTo(int page, float offset, boolean animate);
}
