/*
 * Receives a result through h, storing it and dropping the continuation, while s always reports
 * cm1.X as the context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ResultHolder implements jz0 {

    public jz0 continuation;
    public Object result;
    public lr2 scope;

    @Override
    public final void h(Object obj) {
        this.continuation = null;
        this.result = obj;
    }

    @Override
    public final CoroutineContext s() {
        return cm1.X;
    }
}
