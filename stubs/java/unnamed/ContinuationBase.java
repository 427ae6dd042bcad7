// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: decompiled suspend lambdas write
// create(completion, value) (either continuation name) and invokeSuspend; the real
// create(value, completion) that kotlinx calls hands on to them.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationBase extends SuspendLambda implements ContinuationRef {
    public ContinuationBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return create(ContinuationLink.of(completion), value);
    }

    public ContinuationRef create(ContinuationRef completion, Object value) {
        throw new UnsupportedOperationException("create");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation create(Object value, Continuation completion) {
        return create((Continuation<Object>) completion, ScopeLink.of(value));
    }

    @Override
    public final void h(Object result) {
        resumeWith(result);
    }

    @Override
    public final CoroutineContext s() {
        return getContext();
    }
}
