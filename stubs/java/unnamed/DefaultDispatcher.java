// Stand-in for kotlinx's Dispatchers.Default instance type (DefaultScheduler, internal there).
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher extends MergedContext {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(Dispatchers.getDefault());
    }
}
