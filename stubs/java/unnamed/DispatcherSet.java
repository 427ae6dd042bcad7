// Stand-in for the Dispatchers holder PrisaniaApp builds its application scope on (Default).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    public static final CoroutineDispatcher DISPATCHER = Dispatchers.getDefault();
}
