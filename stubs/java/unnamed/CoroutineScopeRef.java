/* The scope rememberCoroutineScope gives: a CoroutineScope (u01) on the main dispatcher, cancelled with its slot. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeRef implements u01, FlowData {
    private final CoroutineScope scope;

    public CoroutineScopeRef(CoroutineScope scope) { this.scope = scope; }

    @Override public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
}
