// Stand-in for kotlin ContinuationImpl with invokeSuspend renamed r.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class kz0 extends SuspendFunctionContinuation {
    public kz0(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
