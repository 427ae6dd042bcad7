// Stand-in for kotlin.coroutines.CoroutineContext under its decompiled name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface l01 extends CoroutineContext {
}
