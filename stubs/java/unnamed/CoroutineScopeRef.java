/* The scope rememberCoroutineScope gives: a CoroutineScope on the main dispatcher, cancelled with its slot. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeRef implements CoroutineScopeHandle, o42.Obs {
    private final CoroutineScope scope;

    public CoroutineScopeRef(CoroutineScope scope) { this.scope = scope; }

    @Override public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }

    @Override public void onRemembered() {}

    @Override public void onForgotten() { kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null); }
}
