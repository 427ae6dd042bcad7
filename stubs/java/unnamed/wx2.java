/* Stand-in for Compose's LazyListState: the first visible item index (lists here show every item). */
package unnamed;

import kotlin.Unit;

public class wx2 {
    public final IntState index = new IntState(0);

    public final Object scrollToItem(int i, int offset, Object continuation) {
        index.setValue(i);
        return Unit.INSTANCE;
    }
}
