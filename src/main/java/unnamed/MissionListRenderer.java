/*
 * Fills a ListScope with rows for grouped mission segments, taking the scope as the accepted
 * value. Each entry pairs a group index with its segment list. A group whose first segment has
 * kind 1 first gets a header item, and every group gets one content item that carries the shared
 * callback, limit, timing, ratio, enabled flag and end time.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class MissionListRenderer implements OneArgFunction {
    public final List entries;
    public final List extras;
    public final OneArgFunction downstream;
    public final Integer limit;
    public final long startTime;
    public final long interval;
    public final float ratio;
    public final boolean enabled;
    public final Integer endTime;

    public MissionListRenderer(List entries, List extras, OneArgFunction downstream, Integer limit, long startTime, boolean enabled, Integer endTime, long interval, float ratio) {
        this.entries = entries;
        this.extras = extras;
        this.downstream = downstream;
        this.limit = limit;
        this.startTime = startTime;
        this.interval = interval;
        this.ratio = ratio;
        this.enabled = enabled;
        this.endTime = endTime;
    }

    @Override
    public final Object accept(Object value) {
        ListScope scope = (ListScope) value;

        for (Duo entry : (List<Duo>) this.entries) {
            int index = ((Number) entry.first).intValue();
            // The first segment of this list decides both whether a header is added and the
            // content item's key.
            List segments = (List) entry.second;

            // A header row precedes groups whose first segment is of kind 1
            if (((MissionSegment) Lists.first(segments)).kind == 1) {
                // The header key uses suffix h and the content key uses p, so one group's two rows
                // get different keys.
                String key = Strings.keyOf(index, "h");
                RowBuilder factory = new RowBuilder(index, this.extras);
                ListScope.addItem(scope, key, new RecomposableLambda(-1994612025, true, factory), 2);
            }

            String key = Strings.joinKey(index, ((MissionSegment) Lists.first(segments)).id, "p", "-");
            RowContent content = new RowContent(segments, this.downstream, this.limit, this.startTime, this.enabled, this.endTime, this.interval, this.ratio);
            ListScope.addItem(scope, key, new RecomposableLambda(1263891970, true, content), 2);
        }

        // The scope is changed in place; the return value is only the unit marker.
        return Unit.INSTANCE;
    }
}
