// Stand-in for kotlinx Dispatchers holder: Z is Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class h81 {
    public static final CoroutineDispatcher Z = Dispatchers.getIO();
}
