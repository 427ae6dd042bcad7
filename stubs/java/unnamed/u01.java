// Stand-in for kotlinx.coroutines.CoroutineScope under its decompiled name.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface u01 extends CoroutineScope {
}
