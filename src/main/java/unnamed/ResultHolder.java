/*
 * Receives a result through h, storing it and dropping the continuation, while s always reports
 * EmptyCoroutineContext as the context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ResultHolder implements jz0 {

    public jz0 continuation;
    public Object result;
    public lr2 scope;

    @Override
    public final void h(Object result) {
        this.continuation = null;
        this.result = result;
    }

    @Override
    public final CoroutineContext s() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
