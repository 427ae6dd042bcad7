/* Stand-in for a pager or list state a suspend block scrolls (here at once, without animation). */
package unnamed;

import kotlin.Unit;

public abstract class TimelineWindow {
    public final Object awaitReady(Object continuation) { return Unit.INSTANCE; }

    public final int indexOf(int page) { return page; }

    public abstract void scrollTo(int page, float offset, boolean animate);
}
