// Adapter: a CoroutineScope under every short scope name. It reads its context from a real
// scope (a running coroutine) or holds one given context, so launches from it are children of it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public final class ScopeLink implements CoroutineScopeHandle {
    public final CoroutineScope scope;
    public final CoroutineContext context;

    public ScopeLink(CoroutineScope scope, CoroutineContext context) {
        this.scope = scope;
        this.context = context;
    }

    // A real scope reaching the app's Java code gets wrapped; producer scopes keep their channel role.
    public static Object of(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof CoroutineScopeHandle) && !(value instanceof SendChannel)) {
            return new ScopeLink((CoroutineScope) value, null);
        }
        return value;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope != null ? scope.getCoroutineContext() : context;
    }
}
