// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: the app's Java suspend lambdas write
// create(completion, value) (either continuation name), invoke and invokeSuspend on SuspendFunctionContinuation, kotlin's
// own ContinuationImpl (not SuspendLambda, whose Function<Object> would clash with the raw Function2 they
// implement); the real create(value, completion) hands on to theirs.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends SuspendFunctionContinuation {
    public final int arity;

    public ContinuationBase(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return create(ContinuationLink.of(completion), value);
    }

    public jz0 create(jz0 completion, Object value) {
        throw new UnsupportedOperationException("create");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation create(Object value, Continuation completion) {
        return create((Continuation<Object>) completion, ScopeLink.of(value));
    }

}
