/*
 * Wraps a vs5 timeline and adjusts each period it returns according to the window that period
 * belongs to; a single us5 is reused for every lookup.
 */
package unnamed;

public final class WindowAwareTimeline extends r02 {

    public final us5 window;

    public WindowAwareTimeline(vs5 timeline) {
        super(timeline);
        this.window = new us5();
    }

    @Override
    public final ts5 f(int periodIndex, ts5 period, boolean setIds) {
        vs5 timeline = this.b;
        ts5 period1 = timeline.f(periodIndex, period, setIds);
        us5 window = timeline.m(period1.c, this.window, 0L);
        // If the window's a() is false, the period's f flag is set. Otherwise the period is
        // refilled from the caller's period fields, with true as the last argument.
        if (!window.a()) {
            period1.f = true;
        } else {
            Integer id = period.a;
            Object uid = period.b;
            int windowIndex = period.c;
            long durationUs = period.d;
            long positionUs = period.e;
            p5 placeholder = p5.c;
            period1.h(id, uid, windowIndex, durationUs, positionUs, true);
        }
        return period1;
    }
}
